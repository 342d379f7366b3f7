/*
 * Shows a player holding Staff.use the online staff, meaning ops or Staff.view holders, followed
 * by the config's "Staff" line list framed by its topprefix and bottomprefix texts. Others get the
 * Nopermission text.
 */
package me.Bramelix.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Staff implements CommandExecutor {

	private final Main plugin;

	public Staff(Main instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if (commandLabel.equalsIgnoreCase("Staff")) {
			if (p.hasPermission("Staff.use")) {
				String staff = "";
				for (Player ops : Bukkit.getServer().getOnlinePlayers()) {
					if (ops.isOp() || ops.hasPermission("Staff.view")) {
						// Each name is followed by a comma and a space, so the list ends in ", "
						// and is empty when no staff are online.
						staff += ops.getName() + ", ";
					}
				}
				p.sendMessage(ChatColor.GOLD + "OnlineStaff: " + ChatColor.GREEN + staff);
				p.sendMessage("");
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("topprefix")));
				for (String line : plugin.getConfig().getStringList("Staff")) {
					// Replaces & with § directly rather than translating, so every & becomes a
					// colour-code marker.
					p.sendMessage(line.replaceAll("&", "§"));
				}
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("bottomprefix")));

			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("Nopermission")));
			}
		}
		return true;
	}

}
