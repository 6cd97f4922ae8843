// Stand-in for the Bukkit API, which cannot be had here: the world, which keeps no entities but fires their spawn events.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.PluginManager;

public class World {
	private final PluginManager pluginManager;
	private final PrintStream out;

	public World(PluginManager pluginManager, PrintStream out) {
		this.pluginManager = pluginManager;
		this.out = out;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.PARROT ? new Parrot() : new Entity(type);
		spawn(entity);
		return entity;
	}

	/** Fires EntitySpawnEvent for the entity; true when the spawn was not cancelled. */
	public boolean spawn(Entity entity) {
		EntitySpawnEvent event = new EntitySpawnEvent(entity);
		pluginManager.callEvent(event);
		out.println((event.isCancelled() ? "cancelled spawn of " : "spawned ") + entity.getName());
		return !event.isCancelled();
	}
}
