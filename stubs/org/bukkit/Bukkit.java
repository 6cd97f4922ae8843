// Stand-in for the Bukkit API, which cannot be had here: static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/** The online player of that name, or null. */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}
}
