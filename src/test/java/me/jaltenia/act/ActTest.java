/*
 * Drives the plugin through the stub Server in a temporary plugins folder. It checks the seeded
 * config, the /act command, the join item, click counting with its placeholder, and the sound
 * chosen per Bukkit version. start must come before run or config, because it builds the Server
 * that enables the plugin and writes ACT/config.yml.
 */
package me.jaltenia.act;

import static me.clip.placeholderapi.expansion.PlaceholderExpansion.setPlaceholders;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ActTest {
    /**
     * ITEM is the middle of ItemStack.toString for the given item: the amount, the display name
     * and the sorted flags. In each assertion the enchant map and the unbreakable flag follow it.
     */
    static final String V = "1.16.5-R0.1-SNAPSHOT", ACT = "§b§lACT §8§l> §a", ITEM = " x1 §eClickTest §7(Left-Click) [HIDE_ATTRIBUTES, HIDE_ENCHANTS, HIDE_UNBREAKABLE] ";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Server server;
    Path file;

    void start(String version, String... plugins) throws Exception {
        server = new Server(tmp.getRoot(), version, plugins);
        file = tmp.getRoot().toPath().resolve("ACT/config.yml");
    }

    Player run(String... lines) {
        for (String line : lines) server.run(line);
        // Returns the player named by the second word of the first line, or null when no player of
        // that name joined, as for console.
        return server.players.get(lines[0].split(" ")[1]);
    }

    String config() throws Exception {
        return new String(Files.readAllBytes(file));
    }

    @Test public void startSeedsConfigWithoutHook() throws Exception {
        start(V);
        for (String key : "ItemMaterial: STICK,ItemSlot: 4,ATTRIBUTES,ENCHANTS,HIDE_UNBREAKABLE,SET_UNBREAKABLE,ClickTest: ENTITY_PLAYER_LEVELUP".split(","))
            assertTrue(key, config().contains(key));
        // No PlaceholderAPI plugin is passed to start, so the expansion stays unregistered and the
        // placeholder comes back unchanged.
        assertEquals("%act_clicks%", setPlaceholders(run("join C"), "%act_clicks%"));
    }

    @Test public void actAnswersByPermissionAndReloadReadsTheFile() throws Exception {
        start(V);
        server.console.messages.clear();
        assertEquals("[" + ACT + "You are using version §ev1.0, " + ACT + "Use §e/act reload§a to reload the config!]", run("join S act.command", "cmd S act").messages + "");
        assertEquals("[§cYou don't have permissions!]", run("join G", "cmd G act").messages + "");
        run("cmd console act");
        assertTrue(server.console.messages.isEmpty());
        Files.write(file, config().replace("ItemSlot: 4", "ItemSlot: 7").getBytes());
        assertEquals("[" + ACT + "Plugin Reloaded!]", run("join A act.command act.command.reload", "cmd A act reload").messages + "");
        // A player who joins after the reload gets the item in slot 7, which shows that reload
        // read the edited file.
        assertEquals("[7]", run("join S act.giveitem").inventory.keySet() + "");
    }

    @Test public void joinGivesTheConfiguredItemOnlyWithPermission() throws Exception {
        start(V);
        assertEquals("{4=STICK" + ITEM + "{DURABILITY=1} unbreakable=true}", run("join S act.giveitem").inventory + "");
        assertTrue(run("join G").inventory.isEmpty());
        // This file replaces the seeded one, so missing keys fall back to the bundled defaults.
        // The lower-case material is still accepted, and turning SET_UNBREAKABLE off also drops
        // the DURABILITY enchant.
        Files.write(file, "ItemMaterial: stone\nSettings: {Flags: {SET_UNBREAKABLE: false}}".getBytes());
        start(V);
        assertEquals("{4=STONE" + ITEM + "{} unbreakable=false}", run("join S act.giveitem").inventory + "");
        Files.write(file, "ItemMaterial: NOPE".getBytes());
        start(V);
        // An unknown material leaves the inventory empty.
        assertTrue(run("join S act.giveitem").inventory.isEmpty());
    }

    @Test public void leftClicksWithTheItemPlayTheSoundAndCount() throws Exception {
        start(V, "PlaceholderAPI");
        // Only left clicks on slot 4, which holds the item, are counted. The right click and the
        // click on the empty slot 3 add nothing.
        Player p = run("join P act.giveitem", "click P 4 left", "click P 4 left", "click P 4 right", "click P 3 left");
        assertEquals("[sound ENTITY_PLAYER_LEVELUP, sound ENTITY_PLAYER_LEVELUP]", p.messages + "");
        assertEquals("2", setPlaceholders(p, "%act_clicks%"));
        // ClickTest.clicks is static and start does not clear it, so each test clicks under its
        // own player name. A player who never clicked reads 0.
        assertEquals("0", setPlaceholders(run("join B"), "%act_clicks%"));
    }

    @Test public void clickSoundIsPickedByVersion() throws Exception {
        start("1.8.8-R0.1-SNAPSHOT");
        assertEquals("[sound LEVEL_UP]", run("join D act.giveitem", "click D 4 left").messages + "");
        start("1.20.4-R0.1-SNAPSHOT");
        assertTrue(config().contains("ClickTest: LEVEL_UP"));
        start("1.12.2-R0.1-SNAPSHOT");
        assertTrue(config().contains("ClickTest: ENTITY_PLAYER_LEVELUP"));
    }
}
