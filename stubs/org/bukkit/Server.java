package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server and plugin manager; console lines act as players. */
public class Server {
    public final CommandSender console = new CommandSender();
    public final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public final File pluginsFolder;
    public final PluginDescriptionFile description;
    public final JavaPlugin plugin;
    private final String version;
    private final List<String> otherPlugins;

    public Server(File pluginsFolder, String version, String... otherPlugins) throws Exception {
        this.pluginsFolder = pluginsFolder;
        this.version = version;
        this.otherPlugins = Arrays.asList(otherPlugins);
        Bukkit.server = this;
        PlaceholderExpansion.expansions.clear();
        description = new PluginDescriptionFile(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
        ((Map<String, ?>) description.yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
        plugin = (JavaPlugin) Class.forName((String) description.yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public String getBukkitVersion() { return version; }
    /**
     * Returns the name itself as a non-null marker, not a Plugin object, and only for names passed
     * to the constructor.
     */
    public Object getPlugin(String name) { return otherPlugins.contains(name) ? name : null; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Server getPluginManager() { return this; }

    void callEvent(Object event) {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                try { m.invoke(l, event); } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Reads one harness line: join NAME PERMS..., cmd NAME-or-console COMMAND ARGS..., click NAME
     * SLOT left-or-right, inv NAME or papi NAME TEXT. A join replaces any player of that name, and
     * any click word other than left becomes a right click in the air.
     */
    public void run(String line) {
        String[] w = line.trim().split(" +");
        Player p = players.get(w[1]);
        if (w[0].equals("join")) {
            players.put(w[1], p = new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
            callEvent(new PlayerJoinEvent(p));
        } else if (w[0].equals("cmd")) {
            commands.get(w[2]).execute(w[1].equals("console") ? console : p, Arrays.copyOfRange(w, 3, w.length));
        } else if (w[0].equals("click")) {
            Action a = w[3].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR;
            callEvent(new PlayerInteractEvent(p, a, p.inventory.get(Integer.parseInt(w[2]))));
        } else if (w[0].equals("inv")) {
            System.out.println(p.inventory);
        } else if (w[0].equals("papi")) {
            System.out.println(PlaceholderExpansion.setPlaceholders(p, w[2]));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), args[0], Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try { server.run(line); } catch (Exception e) { e.printStackTrace(); }
        }
        server.plugin.onDisable();
    }
}
