/*
 * Finds an online player by name, ignoring case, or returns null if none matches.
 */
package LandaRa.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerManager {
	
	public static Player getPlayer(String name) {
		return Bukkit.getOnlinePlayers().stream().filter(players -> players.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

}
