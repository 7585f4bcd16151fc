/*
 * Handles the warn command for players by reading a per-name warning count from warns.yml and
 * advancing it by one. The first warning only messages the target, later ones kick them, and the
 * count wraps back to zero after five, with an extra alert when it does. Each warning is reported
 * to online players with the support permission and to the console, and the file is saved last so
 * the new count persists.
 */
package LandaRa.Commands;

import LandaRa.Utils.PlayerManager;
import LandaRa.Utils.cache;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class warn implements CommandExecutor {
	JavaPlugin plugin;
	
	
	public warn (JavaPlugin main) {
		
		this.plugin = main;
		
	
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The file is reloaded on each call, so edits made on disk between commands are seen; a
		// missing file or name reads as count 0.
		File wfile = new File("plugins/NoTrash/Pl", "warns.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(wfile);
		String msg = "";
		
		if (cmd.getName().equalsIgnoreCase("warn")) {
			
			if (sender instanceof Player) {
				
				final Player p = (Player)sender;
				
				if (p.hasPermission("LandaRa.warn")) {
					
					// A name plus at least one reason word is needed; anything shorter gets the
					// usage line.
					if (args.length >= 2) {
						
						String playerName = args[0];
						// The target must be found online by this lookup, but the counter is keyed
						// by args[0] exactly as typed.
						Player target = PlayerManager.getPlayer(playerName);
						int warns = cfg.getInt("warns." + playerName);
						if (target != null) {
							
							// Targets holding nowarn can still be warned by senders who also hold
							// warnall.
							if (target.hasPermission("LandaRa.nowarn") && !p.hasPermission("LandaRa.warnall")) {
								p.sendMessage(cache.noPerm);
								return true;
								
							}
								
							// Joins each word after the name, each followed by a space, e.g.
							// "/warn Bob spam links" gives "spam links ".
							for (int i = 1; i < args.length; i++) {
								msg = msg + args[i] + " ";			
							}
							
							// Each branch stores the next count: 0 becomes 1 with a chat message
							// only, and 1 to 4 become 2 to 5 with a kick; a negative count in the
							// file matches no branch, so it stays unchanged and the target gets
							// nothing, yet the report below is still sent.
							if (warns == 0) {
								
								cfg.set("warns." + playerName, 1);
								target.sendMessage("§4[Warn] §cYou have been warned! §4Reason: §c" + msg);
							
							}else if (warns == 1) {
								
								cfg.set("warns." + playerName, 2);
								target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: " + 
										"\n§c" + msg);
								
								
							}else if (warns == 2) {
								
								cfg.set("warns." + playerName, 3);
								target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: " + 
										"\n§c" + msg);
								
								
							}else if (warns == 3) {
								
								cfg.set("warns." + playerName, 4);
								target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: " + 
										"\n§c" + msg);
								
								
							}else if (warns == 4) {
								
								cfg.set("warns." + playerName, 5);
								target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: " + 
										"\n§c" + msg);
								
								
							}else if (warns > 4) {
								
								// Reached when five warnings are already stored; the count wraps
								// to 0, the target is kicked and support staff get an extra
								// notice.
								cfg.set("warns." + playerName, 0);
								target.kickPlayer("§4[Warn] §cYou have been warned! §4Reason: " + 
										"\n§c" + msg);
								
								for(Player players : Bukkit.getOnlinePlayers()) {
									
									if (players.hasPermission("LandaRa.support")) {
										
										players.sendMessage("§4[Warn]---------------");
										players.sendMessage("§4[Warn]Player: " + playerName + " have been warned 5 times!");
										players.sendMessage("§4[Warn]---------------");
										
										
									}
									
								}
								
								
							}
							
							for(Player players : Bukkit.getOnlinePlayers()) {
								
								if (players.hasPermission("LandaRa.support")) {
									
									players.sendMessage("§7[Warn]---------------");
									players.sendMessage("§7[Warn]Player: " + playerName);
									players.sendMessage("§7[Warn]Reason: " + msg);
									// This reads the count just set, so after the wrap it shows 0.
									players.sendMessage("§7[Warn]Warns: " + cfg.getInt("warns." + playerName));
									players.sendMessage("§7[Warn]by: " + p.getName());
									players.sendMessage("§7[Warn]---------------");
									
								}
								
							}
							
							System.out.println("[Warn]---------------");
							System.out.println("[Warn]Player: " + playerName);
							System.out.println("[Warn]Reason: " + msg);
							System.out.println("[Warn]Warns: " + cfg.getInt("warns." + playerName));
							System.out.println("[Warn]by: " + p.getName());
							System.out.println("[Warn]---------------");
							
							try {
								// Saving comes after all messages; if it fails, the new count is
								// lost, because the next call reloads the file.
								cfg.save(wfile);
							} catch (IOException e) {
								p.sendMessage("§4Error: §c" + e.getMessage());
							}
							
						}else{
							
							p.sendMessage(cache.noPlayer);
							
						}
							
					}else{
						
						p.sendMessage("§c/warn <player> <reason>");
						
					}
					
				}else{
					
					p.sendMessage(cache.noPerm);
					
				}
				// Returning true for every player outcome keeps Bukkit from showing the command's
				// usage text.
				return true;
			
			}else{
				
				sender.sendMessage(cache.bePlayer);
				return true;
				
			}
			
		}
		return false;
		
	}
		

}
