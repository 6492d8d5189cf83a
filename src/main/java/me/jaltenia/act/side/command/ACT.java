/*
 * Handles /act for players only. With no arguments it shows the plugin version and a usage hint.
 * With "reload" and the reload permission it re-reads config.yml into the shared config.
 */
package me.jaltenia.act.side.command;

import me.jaltenia.act.plugin.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ACT implements CommandExecutor {

    /**
     * Resolved once, when registerCommands constructs this executor.
     */
    public Main main = Main.getPlugin(Main.class);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console senders get no reply; returning true still stops Bukkit from printing the
        // command's usage text.
        if (!(sender instanceof Player)) return true;
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("act")) {
            if (p.hasPermission("act.command")) {
                if (args.length == 0) {
                    p.sendMessage(format("&b&lACT &8&l> &aYou are using version &ev" + main.getDescription().getVersion()));
                    p.sendMessage(format("&b&lACT &8&l> &aUse &e/act reload&a to reload the config!"));
                } else if (args[0].equalsIgnoreCase("reload") && p.hasPermission("act.command.reload")) {
                    try {
                        // This replaces the in-memory config, so the next join handled by OnJoin
                        // reads the reloaded values.
                        main.reloadConfig();
                        p.sendMessage(format("&b&lACT &8&l> &aPlugin Reloaded!"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        p.sendMessage(format("&cError Whilst trying to reload config.yml, please check console logs."));
                    }
                }
            } else {
                p.sendMessage(format("&cYou don't have permissions!"));
            }
        }
        return true;
    }

    public String format(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
