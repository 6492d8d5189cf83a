package org.bukkit.inventory;

/** Stand-in for Bukkit's item flags. */
public enum ItemFlag {
    HIDE_ATTRIBUTES, HIDE_ENCHANTS, HIDE_UNBREAKABLE
}
