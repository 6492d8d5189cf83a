package org.bukkit.plugin;

import java.util.Map;

/** Stand-in for plugin.yml as the server read it. */
public class PluginDescriptionFile {
    public final Map<String, Object> yml;

    public PluginDescriptionFile(Map<String, Object> yml) { this.yml = yml; }
    public String getVersion() { return String.valueOf(yml.get("version")); }
}
