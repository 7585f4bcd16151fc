// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	protected String name = "CONSOLE";
	protected List<String> permissions;

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}

	/**
	 * Prints to standard output rather than to the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
