/*
 * Answers the Ranks command by sending each line of the config list "Ranks" to the sender, or the
 * config's "Nopermission" text when "Ranks.use" is missing.
 */
package me.Bramelix.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ranks implements CommandExecutor {
	
	
    private final Main plugin;
	
	 public Ranks(Main instance) {
	    this.plugin = instance;
	  }
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		Player p = (Player) sender;
		if(commandLabel.equalsIgnoreCase("Ranks")){
			if(p.hasPermission("Ranks.use")){
				for (String line : this.plugin.getConfig().getStringList("Ranks")){
					// Swaps every '&' for '§', so "&aVIP" arrives colored green.
					p.sendMessage(line.replaceAll("&", "§"));
				}
				return true;
			}else{
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Nopermission")));
			}
		}
		
		// Returning true even for other labels means Bukkit never shows the usage message.
		return true;
		
	}

}
