/*
 * Counts left clicks, in the air or on a block, made while the player holds an item whose display
 * name is the colour-coded ClickTest text. Counts are kept in a static map by player name. Each
 * counted click also plays the sound named under Sound.ClickTest in the config.
 */
package me.jaltenia.act.side.listeners;

import java.util.HashMap;
import java.util.Map;

import me.jaltenia.act.plugin.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Counts left clicks with the ClickTest item and plays Sound.ClickTest for each.
 */
public class ClickTest implements Listener {

    /** Clicks per player name, read by the PlaceholderAPI hook. */
    public static final Map<String, Integer> clicks = new HashMap<>();

    public Main main = Main.getPlugin(Main.class);

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The & codes are translated first, so only an item whose display name holds the § form
        // matches. A click with an empty hand gives a null item and stops here.
        if ((e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) && e.getItem() != null
                && format("&eClickTest &7(Left-Click)").equals(e.getItem().getItemMeta().getDisplayName())) {
            clicks.merge(p.getName(), 1, Integer::sum);
            // Sound.valueOf throws if the configured name is not a Sound constant. By then the
            // count has already been raised.
            p.playSound(p.getLocation(), Sound.valueOf(main.getConfig().getString("Sound.ClickTest")), 1, 1);
        }
    }

    public String format(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
