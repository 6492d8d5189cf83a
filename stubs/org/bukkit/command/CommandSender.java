package org.bukkit.command;

import java.util.*;

/** Stand-in for Bukkit's console: prints and keeps messages. */
public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    protected String prefix = "";

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(prefix + message);
    }
}
