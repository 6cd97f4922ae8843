// Stand-in for the Bukkit API, which cannot be had here: the materials the plug-in names.
package org.bukkit;

public enum Material {
	PLAYER_HEAD, RED_CONCRETE, LIGHT_GRAY_CONCRETE, BLUE_CONCRETE, LIGHT_BLUE_CONCRETE, LIME_CONCRETE, BLACK_STAINED_GLASS_PANE
}
