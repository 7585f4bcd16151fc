/*
 * Holds the plugin's shared player-facing messages from messages.yml as static strings used by the
 * commands. The strings are first read when the class loads. loadMsgCfg, called by Main on enable,
 * then either writes default texts when the file lacks the noPlayer key or reloads the file, and
 * finally refreshes all three strings.
 */
package LandaRa.Utils;

import LandaRa.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class cache {
	
	public static File messages = new File("plugins/NoTrash/Pl", "messages.yml");
	public static FileConfiguration msgcfg = YamlConfiguration.loadConfiguration(messages);
	
	//Cache Strings and load current file data
	public static String noPerm = msgcfg.getString("messages.noPerm");
	public static String bePlayer = msgcfg.getString("messages.bePlayer");
	public static String noPlayer = msgcfg.getString("messages.noPlayer");
	
	public static void loadMsgCfg() {
		
		// Only noPlayer is checked, so a file that has it but lacks another key is reloaded as is,
		// and that message stays absent.
		if (!msgcfg.contains("messages.noPlayer")) {
			
			Bukkit.getConsoleSender().sendMessage(Main.ConsolePrefix + " Default set to: messages.yml");
			// set puts the text into the data that gets saved, while addDefault only supplies a
			// fallback for reads.
			msgcfg.set("messages.noPerm", "§cNo Permissions!");
			msgcfg.addDefault("messages.noPerm", "§cNo Permissions!");
			
			msgcfg.set("messages.bePlayer", "§cYou have to be a Player!");
			msgcfg.addDefault("messages.bePlayer", "§cYou have to be a Player!");
			
			msgcfg.set("messages.noPlayer", "§cCan't find that Player!");
			msgcfg.addDefault("messages.noPlayer", "§cCan't find that Player!");
			
			try {
				msgcfg.save(messages);
			} catch (IOException e) {
				// A failed save is only printed; the defaults remain in memory and are still
				// cached below.
				e.printStackTrace();
			}
			
		}else{
			
			Bukkit.getConsoleSender().sendMessage(Main.ConsolePrefix + " Loading current File-Content: messages.yml");
			
			try {
				msgcfg.load(messages);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
			
		}
		
		//Refresh cached Strings with the loaded or default values
		noPerm = msgcfg.getString("messages.noPerm");
		bePlayer = msgcfg.getString("messages.bePlayer");
		noPlayer = msgcfg.getString("messages.noPlayer");
		
	}

}
