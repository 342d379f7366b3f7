/*
 * Handles the Report command. A player holding Report.use names an online player and a reason, and
 * the report is sent to every online op or holder of Staff.view.
 */
package me.Bramelix.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {
	private final Main plugin;

	public Report(Main instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("Report")) {
			if (s.hasPermission("Report.use")) {
				// At least two arguments are needed, a name plus one reason word, so "/report
				// Steve" on its own prints the usage.
				if (args.length > 1) {
					Player p = Bukkit.getServer().getPlayer(args[0]);
					if (p != null) {
						String msg = "";
						// Joins the reason words from index 1 on, each followed by a space; for
						// example, args {Steve, spam, bot} gives "spam bot ".
						for (int i = 1; args.length > i; i++) {
							msg = msg + args[i] + " ";
						}
						for (Player ops : Bukkit.getServer().getOnlinePlayers()) {
							if (ops.isOp() || ops.hasPermission("Staff.view")) {
								ops.sendMessage(ChatColor.GREEN + "Player " + ChatColor.GOLD + s.getName()
										+ ChatColor.GREEN + " has reported " + ChatColor.GOLD + args[0]
										+ ChatColor.GREEN + " for: " + ChatColor.GOLD + msg);
							}
						}

					} else {
						s.sendMessage(ChatColor.RED + "This player is not online!");
					}
				} else {
					s.sendMessage(ChatColor.RED + "Usage: /report <player> [reason]");
				}
			} else {
				s.sendMessage(ChatColor.RED + "No permission");
			}
		}

		return true;
	}
}
