/*
 * Tests the ServerInfo plug-in end to end by loading it from target/classes into a fresh temporary
 * work folder and typing commands at it. Replies land in the messages list, which is compared with
 * the packed config.yml for the text commands and with plugin.yml's descriptions for the two list
 * commands. KEYS splits at index 7: the first seven are the info keys and the last eight are the
 * staff keys. KEYS' order is also the key order the saved config.yml must have.
 */
package server.stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in as the server stand-in loads it from plugin.yml, with a player (once the console) that records its
 * messages. Each command's label is its config key in lower case.
 */
public class infoTest {
	private static final String[] KEYS = {"Skype", "Facebook", "Twitter", "Youtube", "Website", "IP", "Open",
			"trialmods", "mods", "admins", "superadmins", "headmod", "headadmin", "coowner", "owner"};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final List<String> messages = new ArrayList<>();
	/**
	 * Player's only abstract method is sendMessage, so this lambda makes a player that appends
	 * each reply to messages.
	 */
	private final Player player = messages::add;

	private Server start() throws Exception {
		// Each call builds a new class loader and enables a new plug-in instance over the same
		// temporary folder, so a second start reads what the first one saved.
		return new Server(new File("target/classes"), folder.getRoot());
	}

	private File configFile() {
		return new File(folder.getRoot(), "plugins/ServerInfo/config.yml");
	}

	private Map<String, Object> config() throws Exception {
		return new Yaml().load(Files.readString(configFile().toPath()));
	}

	private Map<String, Object> resource(String name) {
		return new Yaml().load(getClass().getResourceAsStream(name));
	}

	private void assertAnswers(Server server, int from, int to) {
		Map<String, Object> defaults = resource("/config.yml");
		for (String key : Arrays.copyOfRange(KEYS, from, to)) {
			// Cleared per key so that each command's reply is checked on its own.
			messages.clear();
			server.dispatch(player, "/" + key.toLowerCase());
			// The command must send exactly one message equal to the packed default. For example,
			// "/ip" must answer with the IP value.
			assertEquals(List.of(defaults.get(key)), messages);
		}
	}

	@SuppressWarnings("unchecked")
	private void assertHelpList(String label, int from, int to) throws Exception {
		start().dispatch(player, "/" + label);
		// The whole list arrives as one message, which only holds if nothing was sent before in
		// this test.
		assertEquals(1, messages.size());
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) resource("/plugin.yml").get("commands");
		for (String key : Arrays.copyOfRange(KEYS, from, to)) {
			String command = key.toLowerCase();
			// For Skype, the message must contain "/skype", a grey code, " - ", a dark aqua code
			// and plugin.yml's description for skype.
			assertTrue(command, messages.get(0).contains("/" + command + ChatColor.GRAY + " - " + ChatColor.DARK_AQUA
					+ commands.get(command).get("description")));
		}
	}

	@Test
	public void enableWritesEveryKeyAndKeepsTheOwnersValues() throws Exception {
		start().stop();
		assertEquals(List.of(KEYS), new ArrayList<>(config().keySet()));
		assertEquals(resource("/config.yml"), config());
		// Replaces the saved file with one key. The restart must keep that value instead of
		// putting the default back.
		Files.writeString(configFile().toPath(), "Skype: live:zorvik7\n");
		start().stop();
		assertEquals("live:zorvik7", config().get("Skype"));
	}

	@Test
	public void infoCommandsAnswerTheirKeysText() throws Exception {
		// No start has run yet, so the plugins/ServerInfo folder does not exist.
		configFile().getParentFile().mkdirs();
		Files.writeString(configFile().toPath(), "Skype: live:zorvik7\n");
		Server server = start();
		CommandSender console = messages::add;
		// The upper-case label still reaches the command because Server matches labels with
		// equalsIgnoreCase.
		server.dispatch(console, "/SKYPE");
		assertEquals(List.of("live:zorvik7"), messages);
		// Starts at 1 to skip Skype, whose value was overridden. The other info keys must still
		// give their packed defaults.
		assertAnswers(server, 1, 7);
	}

	@Test
	public void sipListsTheInfoCommands() throws Exception {
		assertHelpList("sip", 0, 7);
	}

	@Test
	public void staffCommandsAnswerTheirKeysText() throws Exception {
		assertAnswers(start(), 7, 15);
	}

	@Test
	public void sip2ListsTheStaffCommands() throws Exception {
		assertHelpList("sip2", 7, 15);
	}
}
