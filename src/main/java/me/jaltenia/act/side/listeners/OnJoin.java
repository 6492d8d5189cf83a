/*
 * On each player join, builds a click-test item from config and puts it into the player's
 * inventory, but only for players with act.giveitem. The config is read afresh on every join, so
 * changes made by /act reload apply from the next join on. The item's material, unbreakable and
 * hide-flag settings, and its slot all come from config keys; its display name is fixed.
 */
package me.jaltenia.act.side.listeners;

import java.util.Objects;

import me.jaltenia.act.plugin.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OnJoin implements Listener {

    public Main main = Main.getPlugin(Main.class);

    @EventHandler
    public void giveItem(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("act.giveitem")) {
            // A missing ItemMaterial key throws here. The value is upper-cased before lookup, so
            // "diamond_sword" resolves to DIAMOND_SWORD, while a name that is not a Material
            // constant makes valueOf throw.
            String material = Objects.requireNonNull(Main.getPlugin(Main.class).getConfig().getString("ItemMaterial"));
            ItemStack clickitem = new ItemStack(Material.valueOf(material.toUpperCase()), 1);
            ItemMeta clickmeta = clickitem.getItemMeta();
            // This check only runs when the JVM has assertions enabled.
            assert clickmeta != null;
            clickmeta.setDisplayName(format("&eClickTest &7(Left-Click)"));
            if (Main.getPlugin(Main.class).getConfig().getBoolean("Settings.Flags.SET_UNBREAKABLE")) {
                clickmeta.setUnbreakable(true);
            }
            if (Main.getPlugin(Main.class).getConfig().getBoolean("Settings.ItemFlags.HIDE_ATTRIBUTES")) {
                clickmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
            }
            if (Main.getPlugin(Main.class).getConfig().getBoolean("Settings.ItemFlags.HIDE_ENCHANTS")) {
                clickmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            }
            if (Main.getPlugin(Main.class).getConfig().getBoolean("Settings.ItemFlags.HIDE_UNBREAKABLE")) {
                clickmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            }
            // The same SET_UNBREAKABLE key also adds Unbreaking I, with the level restriction
            // ignored. Paired with HIDE_ENCHANTS, the item glows without listing the enchantment.
            if (Main.getPlugin(Main.class).getConfig().getBoolean("Settings.Flags.SET_UNBREAKABLE")) {
                clickmeta.addEnchant(Enchantment.DURABILITY, 1, true);
            }
            clickitem.setItemMeta(clickmeta);
            // getInt yields 0 when the key is absent, which is the first hotbar slot. setItem
            // replaces whatever already sits in that slot.
            int slot = Main.getPlugin(Main.class).getConfig().getInt("Settings.ItemSlot");
            p.getInventory().setItem(slot, clickitem);
        }
    }

    public String format(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
