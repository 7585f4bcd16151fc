// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void kickPlayer(String message) {
		Server.players.remove(name);
		sendMessage(message);
	}

	/**
	 * Returns a label string, not Bukkit's PlayerInventory.
	 */
	public String getInventory() {
		return name + "'s inventory";
	}

	public void openInventory(String inventory) {
		System.out.println(name + " opens " + inventory);
	}
}
