package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for Bukkit's ChatColor. */
public class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) {
        // Keeps the case of each code letter; Bukkit lowercases it.
        return text.replaceAll(Pattern.quote("" + altChar) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
