package org.bukkit;

/** Stand-in for Bukkit's sounds: the pre-1.9 name and the later one. */
public enum Sound {
    LEVEL_UP, ENTITY_PLAYER_LEVELUP
}
