// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
	/**
	 * Returns a new instance; Bukkit returns the running server.
	 */
	public Server getServer() {
		return new Server();
	}

	public Command getCommand(String name) {
		return Server.commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
