/*
 * Answers PlaceholderAPI requests under the prefix act. The only parameter it knows, clicks, reads
 * the count that ClickTest keeps for the player's name, and the version comes from the plugin's
 * description.
 */
package me.jaltenia.act.pluginhooks;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.jaltenia.act.plugin.main.Main;
import me.jaltenia.act.side.listeners.ClickTest;

import org.bukkit.entity.Player;

/**
 * The PlaceholderAPI expansion "act": %act_clicks% is the player's count of ClickTest clicks.
 */
public class PlaceHolderAPIHook extends PlaceholderExpansion {

    private final Main main;

    public PlaceHolderAPIHook(Main main) {
        this.main = main;
    }

    @Override
    public String getIdentifier() {
        return "act";
    }

    @Override
    public String getAuthor() {
        return "jaltenia";
    }

    @Override
    public String getVersion() {
        return main.getDescription().getVersion();
    }

    @Override
    public String onPlaceholderRequest(Player player, String params) {
        // Any other parameter gives null, which PlaceholderAPI leaves unreplaced. A player with no
        // counted left click gets 0.
        return params.equals("clicks") ? String.valueOf(ClickTest.clicks.getOrDefault(player.getName(), 0)) : null;
    }
}
