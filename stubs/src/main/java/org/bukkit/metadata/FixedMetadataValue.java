// Stand-in for the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
	private final JavaPlugin owningPlugin;

	/**
	 * Value dropped; Bukkit keeps it.
	 */
	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
	}

	public JavaPlugin getOwningPlugin() {
		return owningPlugin;
	}
}
