/*
 * Toggles the sending player between staff chat and global chat by setting or removing the "chat"
 * metadata, which the Channels listener checks on each chat message. Players without Schat.use get
 * a refusal.
 */
package me.Bramelix.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;

public class Schat implements CommandExecutor {

	Main plugin;

	public Schat(Main pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("Schat")) {
			if (s.hasPermission("Schat.use")) {
				if (!s.hasMetadata("chat")) {
					// The metadata belongs to this plugin, so removeMetadata below must pass the
					// same plugin to clear it. Channels only tests that the key is present, not
					// its value.
					s.setMetadata("chat", new FixedMetadataValue(plugin, "Staff"));
					s.sendMessage(ChatColor.GREEN + "You are now in" + ChatColor.GOLD + " Staff" + ChatColor.GREEN
							+ " chat!");
				} else {
					s.removeMetadata("chat", plugin);
					s.sendMessage(ChatColor.GREEN + "You are now in" + ChatColor.GOLD + " Global" + ChatColor.GREEN
							+ " chat!");
				}
			} else {
				s.sendMessage(ChatColor.RED + "No permission");
			}
		}

		return true;
	}

}
