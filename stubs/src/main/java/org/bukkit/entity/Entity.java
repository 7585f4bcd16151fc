// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import org.bukkit.Server;

public class Entity {
	public void remove() {
		Server.world.entities.remove(this);
	}
}
