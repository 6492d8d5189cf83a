package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's item stack. */
public class ItemStack {
    private final String text;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) { text = type + " x" + amount; }
    /**
     * Gives its own meta; Bukkit gives a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    @Override public String toString() { return text + " " + meta; }
}
