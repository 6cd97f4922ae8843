// Stand-in for the Bukkit API, which cannot be had here: skull types.
package org.bukkit;

public enum SkullType {
	PLAYER
}
