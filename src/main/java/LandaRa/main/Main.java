/*
 * Plugin entry point: on enable it logs to the console, loads the cached messages, binds command
 * executors and starts a repeating lag-check task; on disable it only logs.
 */
package LandaRa.main;

import LandaRa.Commands.commands;
import LandaRa.Commands.warn;
import LandaRa.Utils.cache;
import LandaRa.Utils.checklags;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	//Vars
	public static String LandaRaPrefix = "§6No§4Trash§2Pl ";
	public static String ConsolePrefix = "[§6No§4Trash§2Pl§r] ";
	/**
	 * Taken once when the plugin object is built and reused by both onEnable and onDisable to get
	 * the console.
	 */
	public Server server = getServer();

	@Override
	public void onEnable() {
		ConsoleCommandSender console = server.getConsoleSender();
		
		console.sendMessage(ConsolePrefix + " is now §aactivated!");
		
		
		//Load Cache
		
		cache.loadMsgCfg();
		
		
		//Cmds Reg
		regCMD("support");
		regCMD("invsee");
		regCMD("bcast");
		regCMD("chatclear");
		regCMD("notrash");
		regCMD("report");
		regCMD("realtime");
		regCMD("clearlag");
		regCMD("checklag");
		// warn gets its own executor, while every name above shares the commands class through
		// regCMD.
		getCommand("warn").setExecutor(new warn(this));
		
		
		//Scheduler
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new checklags(), 100L, 1L);
		
	
	}
	
	
	
	@Override
	public void onDisable() {
		ConsoleCommandSender console = server.getConsoleSender();
		
		console.sendMessage(ConsolePrefix + " is now §cdeactivated!");
		
		
	}
	
	
	public void regCMD(String cmd) {
		
		// Each name gets a fresh commands instance; a name not declared in the plugin's command
		// list makes getCommand return null and this line throw.
		getCommand(cmd).setExecutor(new commands(this));
		
		
	}

}
