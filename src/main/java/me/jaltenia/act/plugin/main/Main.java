/*
 * Bukkit plugin entry point that, on enable, registers the /act command and the join and click
 * listeners, writes the default config to disk and hooks PlaceholderAPI when that plugin is
 * loaded. It then rewrites the Sound.ClickTest config key to a sound name chosen from the server's
 * Bukkit version prefix. The command and listener objects fetch this same instance through
 * getPlugin(Main.class) and read its one shared config object. So any value set here in memory,
 * such as the sound name, is what they see until /act reload re-reads the file.
 */
package me.jaltenia.act.plugin.main;

import me.jaltenia.act.pluginhooks.PlaceHolderAPIHook;
import me.jaltenia.act.side.command.ACT;
import me.jaltenia.act.side.listeners.ClickTest;
import me.jaltenia.act.side.listeners.OnJoin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Its instance is the one that ACT and OnJoin look up with getPlugin(Main.class).
 */
public class Main extends JavaPlugin {


    @Override
    public void onEnable() {
        super.onEnable();

        // The act command must be declared in the plugin description, otherwise getCommand returns
        // null and setExecutor throws, stopping onEnable before anything below runs.
        registerCommands();

        registerEvents();
        Bukkit.getConsoleSender().sendMessage("§b[ACT] §eEvents Registered!");
        // copyDefaults(true) followed by saveConfig adds any keys from the bundled defaults that
        // the file lacks, and keeps values the file already has.
        getConfig().options().copyDefaults(true);
        saveConfig();


        // The hook is only created when PlaceholderAPI is loaded; without it the plugin just logs
        // a hint and goes on.
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            Bukkit.getConsoleSender().sendMessage("§b[ACT] §ePlaceHolderAPI is found!");
            Bukkit.getConsoleSender().sendMessage("§b[ACT] §eHooking into it!");
            new PlaceHolderAPIHook(this).register();
            Bukkit.getConsoleSender().sendMessage("§b[ACT] §ePlaceHolderAPI has hooked successfully!");
        } else {
            Bukkit.getConsoleSender().sendMessage("§b[ACT] §aPlaceHolderAPI hasn't been found!");
            Bukkit.getConsoleSender().sendMessage("§b[ACT] §aIn order to use ACT's placeholders please install PAPI!");
        }
        // Pick the click sound name that matches the server version
        if (getServer().getBukkitVersion().startsWith("1.8")) {
            // The version must start with one of these strings. Any other string leaves
            // Sound.ClickTest as it is in the config. Each branch saves straight away, so the
            // chosen name persists on disk.
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            // The value is set in memory before saving, so listeners calling getConfig see it at
            // once. For example, a Bukkit version of "1.8.8-R0.1-SNAPSHOT" matches this branch and
            // gets LEVEL_UP.
            getConfig().set("Sound.ClickTest", "LEVEL_UP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.9")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.10")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.12")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.13")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.14")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.15")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        } else if (getServer().getBukkitVersion().startsWith("1.16")) {
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aPlugin has found your server version, ACT will change the config values to suit the version.");
            getConfig().set("Sound.ClickTest", "ENTITY_PLAYER_LEVELUP");
            saveConfig();
            Bukkit.getConsoleSender().sendMessage("§e[ACT] §aConfig has been successfully changed.");
        }
    }

    @Override
    public void onDisable() {
        super.onDisable();
        // Nothing To Disable.
    }

    /**
     * Each listener is a fresh instance whose main field is resolved here, while this plugin is
     * already loaded.
     */
    public void registerEvents() {
        getServer().getPluginManager().registerEvents(new ClickTest(), this);
        getServer().getPluginManager().registerEvents(new OnJoin(), this);
    }

    public void registerCommands() {
        getCommand("act").setExecutor(new ACT());
    }
}
