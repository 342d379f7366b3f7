/*
 * Plugin entry point. On enable it binds the five command executors to their commands, registers
 * the Channels chat listener and writes the default config if none exists; it logs a divider line
 * on enable and disable. Two static references to the instance are kept: one set in the
 * constructor and read through instance(), and one set in onEnable and read through getInstance().
 */
package me.Bramelix.Main;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	private static Main plugin;

	static Main instance;

	Server server = getServer();
	PluginManager pm = server.getPluginManager();

	// CONSTRUCTOR

	public Main() {
		Main.instance = this;
	}

	public static Main instance() {
		return Main.instance;
	}

	public void onEnable() {
		plugin = this;
		getLogger().info("|----------------------------------------|");
		// Command Executors
		this.getCommand("Apply").setExecutor(new Apply(this));
		this.getCommand("Staff").setExecutor(new Staff(this));
		this.getCommand("Report").setExecutor(new Report(this));
		this.getCommand("Schat").setExecutor(new Schat(this));
		this.getCommand("Ranks").setExecutor(new Ranks(this));
		// Listeners
		Bukkit.getServer().getPluginManager().registerEvents(new Channels(this), this);
		// Config
		saveDefaultConfig();
	}

	public void onDisable() {
		getLogger().info("|-----------------------------------------|");
	}

	public static Main getInstance() {
		return plugin;
	}

}
