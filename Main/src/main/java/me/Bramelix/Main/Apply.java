/*
 * Answers the Apply command by sending the player the config's "Apply" text, or its "Nopermission"
 * text when they lack Apply.use, with & colour codes turned into chat colours.
 */
package me.Bramelix.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Apply implements CommandExecutor {
	
	private final Main plugin;

	public Apply(Main instance) {
		this.plugin = instance;
	}

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if(commandLabel.equalsIgnoreCase("Apply")) {
			if(p.hasPermission("Apply.use")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Apply")));
		    } else {
		    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Nopermission")));
	}
			}
		// Returning true in every case tells Bukkit not to print the command's usage line.
		return true;
	}

}
