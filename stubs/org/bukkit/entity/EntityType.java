// Stand-in for the Bukkit API, which cannot be had here: the entity types in use.
package org.bukkit.entity;

public enum EntityType {
	PARROT, PLAYER
}
