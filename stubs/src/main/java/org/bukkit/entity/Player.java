// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	final List<String> permissions;
	public final List<Object> inventory = new ArrayList<>();
	public List<Object> opened;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void kickPlayer(String message) {
		Server.players.remove(name);
		sendMessage(message);
	}

	public List<Object> getInventory() {
		return inventory;
	}

	public void openInventory(List<Object> inventory) {
		opened = inventory;
		System.out.println("[" + name + "] opened an inventory");
	}
}
