// Stand-in for the Minecraft server: runs the plugin of plugin.yml; the players given (NAME, NAME:op,
// NAME:PERM,PERM) type the lines of standard input ("NAME /label args" or "NAME chat").
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Only exact, case-insensitive names match here. Bukkit also matches name prefixes.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] a = (arg + ":").split(":", -1);
			server.players.put(a[0].toLowerCase(), new Player(a[0], a[1].equals("op"), List.of(a[1].split(","))));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			Player p = server.getPlayer(line[0]);
			// Chat runs on the main thread here, though Bukkit fires this event asynchronously.
			if (line[1].startsWith("/")) {
				String[] words = line[1].substring(1).split(" ");
				Command cmd = plugin.getCommand(words[0]);
				if (cmd == null) {
					p.sendMessage("Unknown command.");
				} else {
					cmd.execute(p, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, line[1]);
				server.pluginManager.callEvent(e);
				if (!e.isCancelled()) {
					for (Player o : server.getOnlinePlayers()) {
						o.sendMessage("<" + p.getName() + "> " + line[1]);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
