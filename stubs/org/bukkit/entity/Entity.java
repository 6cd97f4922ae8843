// Stand-in for the Bukkit API, which cannot be had here: an entity of the world.
package org.bukkit.entity;

public class Entity {
	private final EntityType type;
	private String customName;
	private boolean silent, customNameVisible;

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	/** The custom name where one is set, else the type's name. */
	public String getName() {
		return customName != null ? customName : type.name();
	}

	/** The stand-in world keeps no entities, so there is nothing to take out of it. */
	public void remove() {
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}
}
