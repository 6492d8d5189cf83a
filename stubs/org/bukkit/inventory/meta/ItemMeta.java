package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** Stand-in for Bukkit's item meta. */
public class ItemMeta {
    public final Set<ItemFlag> flags = new TreeSet<>();
    public final Map<Enchantment, Integer> enchants = new TreeMap<>();
    public boolean unbreakable;
    private String name;

    public String getDisplayName() { return name; }
    public void setDisplayName(String name) { this.name = name; }
    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
    /**
     * Stores any level and ignores ignoreLimit; Bukkit refuses out-of-range levels unless that
     * flag is true.
     */
    public boolean addEnchant(Enchantment e, int level, boolean ignoreLimit) { return enchants.put(e, level) == null; }
    @Override public String toString() { return name + " " + flags + " " + enchants + " unbreakable=" + unbreakable; }
}
