// Stand-in for the Minecraft server and its Bukkit API, which no registry serves here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in that plugin.yml on the class path names, and runs one player's commands, clicks and chat. */
public class Server {
	private final File folder;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads plugin.yml, creates its main class with its declared commands and enables it. */
	public JavaPlugin start() throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new LinkedHashMap<>();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	/** A command line such as "color red", without its slash. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		// No permission from plugin.yml is tested here, unlike Bukkit; only the plug-in's own
		// checks refuse.
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A raw slot of the open menu's view; returns whether the click was cancelled. */
	public boolean click(Player player, int rawSlot) throws Exception {
		if(player.getOpenInventory() == null) {
			System.out.println(player.getDisplayName() + " has no menu open");
			return false;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), rawSlot);
		pluginManager.callEvent(event);
		if(!event.isCancelled()) {
			System.out.println("The click was not cancelled, so the item moves");
		}
		return event.isCancelled();
	}

	/** Returns the chat line as every player sees it. */
	public String chat(Player player, String message) throws Exception {
		// Fires on the calling thread; Bukkit fires player chat off the main thread.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		String line = event.getLine();
		System.out.println(line);
		return line;
	}

	/** Arguments: the player's name, then the permissions it holds. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			if(line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
			} else if(line.startsWith("click ")) {
				server.click(player, Integer.parseInt(line.substring(6).trim()));
			} else {
				server.chat(player, line);
			}
		}
		server.stop();
	}
}
