// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}
}
