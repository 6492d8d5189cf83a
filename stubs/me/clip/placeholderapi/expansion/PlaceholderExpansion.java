package me.clip.placeholderapi.expansion;

import java.util.*;
import org.bukkit.entity.Player;

/** Stand-in for PlaceholderAPI: expansions and the look-up of a placeholder. */
public abstract class PlaceholderExpansion {
    public static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

    public abstract String getIdentifier();
    public abstract String getAuthor();
    public abstract String getVersion();
    public abstract String onPlaceholderRequest(Player player, String params);
    public boolean register() { return expansions.putIfAbsent(getIdentifier(), this) == null; }

    public static String setPlaceholders(Player player, String text) {
        // Reads the whole text as one placeholder, whereas PlaceholderAPI replaces each
        // placeholder within the text.
        String[] id = text.replace("%", "").split("_", 2);
        PlaceholderExpansion e = expansions.get(id[0]);
        String value = e == null || id.length < 2 ? null : e.onPlaceholderRequest(player, id[1]);
        return value == null ? text : value;
    }
}
