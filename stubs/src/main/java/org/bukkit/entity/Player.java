// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public final Object inventory = new Object();
	public Object opened;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void kickPlayer(String message) {
		Server.players.remove(name);
		sendMessage(message);
	}

	public Object getInventory() {
		return inventory;
	}

	public void openInventory(Object inventory) {
		opened = inventory;
	}
}
