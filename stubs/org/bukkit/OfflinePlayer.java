// Stand-in for the Bukkit API, which cannot be had here: a player known by name, online or not.
package org.bukkit;

public class OfflinePlayer {
	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
