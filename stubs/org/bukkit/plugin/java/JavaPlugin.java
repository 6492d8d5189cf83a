package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's plugin class: plugins/NAME/config.yml over the bundled one. */
public class JavaPlugin {
    private YamlConfiguration config;

    /**
     * Casts the one plugin the stub Server loaded to whatever class is asked for; Bukkit returns
     * the plugin instance of that class.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(Bukkit.server.plugin); }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.server; }
    public PluginDescriptionFile getDescription() { return Bukkit.server.description; }
    public Command getCommand(String name) { return Bukkit.server.commands.get(name); }
    public void saveConfig() { getConfig().save(); }

    public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() {
        File file = new File(Bukkit.server.pluginsFolder, getDescription().yml.get("name") + "/config.yml");
        config = new YamlConfiguration(file, getClass().getResourceAsStream("/config.yml"));
    }
}
