// Stand-in for a Minecraft server, which cannot be had here: it loads the plug-in that plugin.yml
// names, enables it, runs console lines from standard input until "stop" and then disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final World world;
	private final JavaPlugin plugin;
	private final Command command;
	private final String usage;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Loads the plug-in that plugin.yml names, with its data folder under folder, and enables it. */
	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		world = new World(pluginManager, out);
		Bukkit.server = this;
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		String name = (String) commands.keySet().iterator().next();
		command = new Command(name);
		usage = (String) ((Map<?, ?>) commands.get(name)).get("usage");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** Runs one console line; false once it was "stop". */
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "stop":
				plugin.onDisable();
				return false;
			case "join":
				Set<String> permissions = Arrays.stream(words, 2, words.length).map(String::toLowerCase).collect(Collectors.toSet());
				players.put(words[1].toLowerCase(), new Player(words[1], permissions, world, out));
				break;
			case "as":
				dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				break;
			case "click":
				Player clicker = player(words[1]);
				InventoryView view = new InventoryView(clicker.getOpenInventory(), clicker.getInventory());
				InventoryClickEvent click = new InventoryClickEvent(clicker, view,
						words.length > 3 && words[3].equals("own") ? view.getBottomInventory() : view.getTopInventory(), Integer.parseInt(words[2]));
				pluginManager.callEvent(click);
				out.println(click.isCancelled() ? "click cancelled" : "click not cancelled");
				break;
			case "give":
				player(words[1]).getInventory().setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3].toUpperCase()), 1, (short) 0));
				break;
			case "move":
				pluginManager.callEvent(new PlayerMoveEvent(player(words[1])));
				break;
			case "fly":
				// Toggles flying without any check; Bukkit's setFlying throws when the player is
				// not allowed to fly.
				player(words[1]).setFlying(!player(words[1]).isFlying());
				break;
			case "drop":
				Player dropper = player(words[1]);
				if (dropper.getShoulderEntityRight() != null && world.spawn(dropper.getShoulderEntityRight())) {
					dropper.setShoulderEntityRight(null);
				}
				if (dropper.getShoulderEntityLeft() != null && world.spawn(dropper.getShoulderEntityLeft())) {
					dropper.setShoulderEntityLeft(null);
				}
				break;
			case "look":
				look(player(words[1]));
				break;
			default:
				dispatch(console, words);
			}
		} catch (RuntimeException e) {
			out.println("Error: " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** Hands a command that plugin.yml declares to the plug-in; the usage line when it returns false. */
	private void dispatch(CommandSender sender, String[] words) {
		// The usage line goes out exactly as plugin.yml gives it, whereas Bukkit replaces
		// <command> in it with the label typed.
		if (!words[0].equalsIgnoreCase(command.getName())) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(usage);
		}
	}

	private void look(Player player) {
		out.println(player.getName() + " right: " + Objects.toString(player.getShoulderEntityRight(), "empty")
				+ ", left: " + Objects.toString(player.getShoulderEntityLeft(), "empty") + ", flying: " + player.isFlying());
		Inventory menu = player.getOpenInventory();
		out.println(menu == null ? "no menu" : "menu " + menu.getTitle());
		for (int slot = 0; menu != null && slot < menu.getSize(); slot++) {
			out.println(slot + " " + menu.getItem(slot));
		}
	}

	/** Runs a server with its folder as the first argument, reading console lines from standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!server.run(line)) {
				return;
			}
		}
		server.plugin.onDisable();
	}
}
