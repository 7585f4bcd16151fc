/*
 * Handles the plugin's chat and admin commands in one executor. It first checks that the sender
 * holds the permission named after the command, then that enough arguments were given, and only
 * then runs the branch for that command name. Support and report messages go to every online
 * player holding LandaRa.support.
 */
package LandaRa.Commands;

import LandaRa.Utils.PlayerManager;
import LandaRa.Utils.cache;
import LandaRa.Utils.checklags;
import LandaRa.main.Main;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class commands implements CommandExecutor {
	
	public commands (JavaPlugin main) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String name = cmd.getName();
		// Each <...> placeholder is one required argument, so splitting on < gives one more piece
		// than there are placeholders: " <player> <reason>" splits into 3 pieces and needs 2
		// arguments, while an empty usage needs none.
		String usage = name.equals("report") ? " <player> <reason>" : name.equals("invsee") ? " <player>" : name.matches("support|bcast") ? " <message>" : "";
		String msg = String.join(" ", args);
		// Null when there are no arguments or no online player matches the first one, ignoring
		// case; report and invsee then fall through every later branch to the not-found message at
		// the end.
		Player target = args.length > 0 ? PlayerManager.getPlayer(args[0]) : null;
		
		if (!sender.hasPermission("LandaRa." + name)) {
			sender.sendMessage(cache.noPerm);
		}else if (args.length < usage.split("<").length - 1) {
			sender.sendMessage("§c/" + name + usage);
		}else if (name.equals("support")) {
			toStaff("§7[Support]" + sender.getName() + ": " + msg);
		}else if (name.equals("report") && target != null) {
			// Drops the first word and the space after it, so only the reason remains.
			toStaff("§7[Report]" + target.getName() + ": " + msg.substring(args[0].length() + 1) + " §7by " + sender.getName());
		}else if (name.equals("invsee") && !(sender instanceof Player)) {
			sender.sendMessage(cache.bePlayer);
		}else if (name.equals("invsee") && target != null) {
			((Player) sender).openInventory(target.getInventory());
		}else if (name.equals("bcast")) {
			Bukkit.broadcastMessage(Main.LandaRaPrefix + msg);
		}else if (name.equals("chatclear")) {
			for (Player players : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					players.sendMessage("");
				}
			}
		}else if (name.equals("notrash")) {
			cache.loadMsgCfg();
			sender.sendMessage("§amessages.yml reloaded!");
		}else if (name.equals("realtime")) {
			sender.sendMessage("§7" + new Date());
		}else if (name.equals("clearlag")) {
			int removed = 0;
			for (World world : Bukkit.getWorlds()) {
				for (Entity entity : world.getEntities()) {
					if (entity instanceof Item) {
						entity.remove();
						removed++;
					}
				}
			}
			sender.sendMessage("§aRemoved " + removed + " items!");
		}else if (name.equals("checklag")) {
			// Rounds to two decimals: 19.876 becomes 1988 hundredths, then 19.88.
			sender.sendMessage("§7TPS: §a" + Math.round(checklags.getTPS() * 100) / 100.0);
		}else{
			sender.sendMessage(cache.noPlayer);
		}
		return true;
		
	}
	
	public void toStaff(String message) {
		for (Player players : Bukkit.getOnlinePlayers()) {
			if (players.hasPermission("LandaRa.support")) {
				players.sendMessage(message);
			}
		}
	}

}
