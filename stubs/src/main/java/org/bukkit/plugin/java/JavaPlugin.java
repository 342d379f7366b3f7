// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private FileConfiguration config;

	public JavaPlugin() {
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command());
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger((String) description.get("name"));
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads the saved file if present, else the bundled one, with no fallback to the
			// bundled defaults for keys the saved file lacks, which Bukkit provides.
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
