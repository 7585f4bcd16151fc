// Stand-in for Bukkit's CommandSender: the console unless a Player.
package org.bukkit.command;

public class CommandSender {
	protected String name = "CONSOLE";

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
