package org.bukkit.entity;

import java.util.*;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a Bukkit player in no world; keeps its messages and sounds. */
public class Player extends CommandSender {
    public final Map<Integer, ItemStack> inventory = new TreeMap<>();
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
        prefix = "[" + name + "] ";
    }

    public String getName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Player getInventory() { return this; }
    public void setItem(int slot, ItemStack item) { inventory.put(slot, item); }
    public Object getLocation() { return null; }
    /**
     * Records the sound as the message "sound NAME" instead of playing it, unlike Bukkit.
     */
    public void playSound(Object location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
}
