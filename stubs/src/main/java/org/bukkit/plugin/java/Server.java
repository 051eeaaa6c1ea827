package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server: loads one plug-in from its plugin.yml, hands it the chat commands
 * that one player types on standard input, and stops on "stop" or the end of input.
 */
public class Server {
	private final JavaPlugin plugin;
	private final Map<String, Map<String, Object>> commands;

	/** Loads the plug-in from a jar or a folder of classes and enables it, its data under workFolder/plugins. */
	@SuppressWarnings("unchecked")
	public Server(File pluginFile, File workFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()});
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(workFolder, "plugins/" + description.get("name"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin.onEnable();
	}

	/** Runs one typed line, such as "/skype", as the command of a player or of the console. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String label = words[0];
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(label)) {
				Object usage = command.getValue().get("usage");
				String[] args = Arrays.copyOfRange(words, 1, words.length);
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, args) && usage != null) {
					sender.sendMessage(usage.toString());
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Player player = System.out::println;
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.dispatch(player, line);
		}
		server.stop();
	}
}
