/*
 * Diverts the chat of players who carry the "chat" metadata, which the Schat command sets. Their
 * normal chat broadcast is cancelled, and the message goes only to online players holding
 * Schat.use, prefixed with the sender's name.
 */
package me.Bramelix.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Channels implements Listener {

	Main plugin;

	public Channels(Main pl) {
		this.plugin = pl;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player pla = e.getPlayer();
		if (pla.hasMetadata("chat")) {
			e.setCancelled(true);
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.hasPermission("Schat.use")) {
					p.sendMessage(ChatColor.GOLD + pla.getName() + ChatColor.GOLD + " : " + ChatColor.GREEN + e.getMessage());
				}
			}
		}

	}

}
