// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	/**
	 * One value per key here; Bukkit keeps one per owning plugin.
	 */
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

	public Player(String name, boolean op, List<String> permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Messages go to standard output, prefixed with the name.
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.put(key, value);
	}

	public void removeMetadata(String key, JavaPlugin owningPlugin) {
		metadata.computeIfPresent(key, (k, v) -> v.getOwningPlugin() == owningPlugin ? null : v);
	}
}
