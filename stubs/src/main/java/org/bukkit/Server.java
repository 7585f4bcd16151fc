// Stand-in for the Minecraft server (see README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static ConsoleCommandSender console = new ConsoleCommandSender();
	public static Map<String, Player> players = new LinkedHashMap<>();
	public static World world = new World();
	public static Map<String, Command> commands = new HashMap<>();
	public static List<Runnable> tasks = new ArrayList<>();
	static JavaPlugin plugin;

	public static void start() throws Exception {
		Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : description.get("commands").keySet()) {
			commands.put(name, new Command(name));
		}
		plugin = (JavaPlugin) Class.forName("" + description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public static List<World> getWorlds() {
		return Arrays.asList(world);
	}

	public static Server getScheduler() {
		return new Server();
	}

	/**
	 * Only stores the task and ignores delay and period; Bukkit runs it after delay ticks and then
	 * every period ticks until it is cancelled.
	 */
	public static void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
	}

	public static void type(String line) {
		String[] words = line.split(" ");
		if (line.equals("stop")) {
			plugin.onDisable();
			System.exit(0);
		} else if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
		} else if (words[0].equals("drop")) {
			for (int i = 0; i < Integer.parseInt(words[1]); i++) {
				world.entities.add(new Item());
			}
		} else {
			CommandSender sender = line.startsWith("/") ? console : players.get(words[0]);
			words = line.substring(line.indexOf('/') + 1).split(" ");
			Command command = commands.get(words[0]);
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			Thread.sleep(50);
			tasks.forEach(Runnable::run);
			while (in.ready()) {
				type(in.readLine());
			}
		}
	}
}
