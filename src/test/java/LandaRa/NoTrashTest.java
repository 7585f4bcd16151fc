/*
 * Drives the plugin by typing lines into the stub server, capturing everything printed to standard
 * output and asserting on it. Setup deletes the saved messages and warns files, starts the server,
 * and joins Alice with the warn and support permissions and Bob with none. All tests share this
 * static server state, so players who join or are kicked in one test remain that way for the
 * others.
 */
package LandaRa;

import static org.junit.Assert.*;

import LandaRa.Utils.cache;
import LandaRa.Utils.checklags;

import java.io.*;
import java.nio.file.*;
import java.util.Date;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.junit.*;

public class NoTrashTest {
	static Path messages = Paths.get("plugins/NoTrash/Pl/messages.yml");
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		Files.deleteIfExists(messages);
		new File("plugins/NoTrash/Pl/warns.yml").delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.start();
		Server.type("join Alice LandaRa.warn LandaRa.support");
		Server.type("join Bob");
	}

	static String check(String line, String... texts) throws Exception {
		out.reset();
		Server.type(line);
		String printed = out.toString("UTF-8");
		for (String text : texts) {
			// A leading ! inverts the check, so the text after the ! must not appear in the
			// output.
			assertEquals(text, !text.startsWith("!"), printed.contains(text.replaceFirst("^!", "")));
		}
		return printed;
	}

	@Test
	public void firstStart() throws Exception {
		assertTrue(new String(Files.readAllBytes(messages), "UTF-8").contains("§cCan't find that Player!"));
		for (String name : Server.commands.keySet()) {
			check("Bob /" + name + " Alice x", cache.noPerm);
		}
	}

	@Test
	public void warn() throws Exception {
		for (int warns = 1; warns <= 6; warns++) {
			// The counter shown is warns mod 6, so the sixth warning shows 0 and is the only one
			// to print the 5 times! text; Bob is still online only after the first warning, so he
			// re-joins each round.
			check("Alice /warn Bob spam", "[Bob] §4[Warn]", "§cspam", "§7[Warn]Warns: " + warns % 6, (warns < 6 ? "!" : "") + "5 times!");
			assertEquals(warns == 1, Server.players.containsKey("Bob"));
			check("join Bob");
		}
	}

	@Test
	public void refusals() throws Exception {
		check("join Dave LandaRa.nowarn");
		check("Alice /warn Dave spam", cache.noPerm, "![Dave]");
		check("join Eve LandaRa.warn LandaRa.warnall");
		check("Eve /warn Dave spam", "[Dave] §4[Warn]");
		check("Alice /warn Nobody spam", cache.noPlayer);
		check("Alice /warn Bob", "§c/warn <player> <reason>");
		check("/warn Bob spam", cache.bePlayer);
		check("/report Bob", "§c/report <player> <reason>");
	}

	@Test
	public void staff() throws Exception {
		check("/support help", "[Alice] §7[Support]CONSOLE: help", "![Bob]");
		check("/report bob flies", "[Alice] §7[Report]Bob: flies §7by CONSOLE", "![Bob]");
		check("join Carol LandaRa.invsee");
		check("Carol /invsee bob", "Carol opens Bob's inventory");
	}

	@Test
	public void chat() throws Exception {
		check("/bcast hi", "[Bob] §6No§4Trash§2Pl hi");
		// Each online player gets 100 empty messages, and each one prints as one line of output.
		assertEquals(100 * Server.players.size(), check("/chatclear").split("\n").length);
		Files.write(messages, new String(Files.readAllBytes(messages), "UTF-8").replace("No Perm", "Nope").getBytes("UTF-8"));
		check("/notrash", "reloaded");
		check("Bob /bcast hi", "[Bob] §cNope");
	}

	@Test
	public void serverState() throws Exception {
		check("/realtime", new Date().toString().substring(0, 10));
		Server.world.entities.add(new Entity());
		check("drop 3");
		check("/clearlag", "Removed 3 items!");
		// Runs the scheduled tasks eleven times, 100 ms apart, so the tick counter should read
		// about 10 per second.
		for (int i = 0; i <= 10; i++) {
			Thread.sleep(100);
			Server.tasks.forEach(Runnable::run);
		}
		assertEquals(10, checklags.getTPS(), 2);
		check("/checklag", "TPS: §a");
	}
}
