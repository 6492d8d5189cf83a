package org.bukkit;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's access to the server. */
public class Bukkit {
    public static Server server;

    public static CommandSender getConsoleSender() { return server.console; }
    public static Server getPluginManager() { return server; }
}
