// Stand-in for the Bukkit API, which cannot be had here: an online player, who keeps its permissions, flying, shoulders, inventory and open menu, and
// whose messages print as [NAME] text.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final World world;
	private final PrintStream out;
	private boolean flying;
	private Entity shoulderRight, shoulderLeft;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;

	/** permissions are in lower case, as Bukkit matches them regardless of case. */
	public Player(String name, Set<String> permissions, World world, PrintStream out) {
		super(EntityType.PLAYER);
		this.name = name;
		this.permissions = permissions;
		this.world = world;
		this.out = out;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Always the offline-mode id derived from the name, whereas an online-mode server gives the
	 * account's own id.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public Entity getShoulderEntityRight() {
		return shoulderRight;
	}

	public void setShoulderEntityRight(Entity entity) {
		shoulderRight = entity;
	}

	public Entity getShoulderEntityLeft() {
		return shoulderLeft;
	}

	public void setShoulderEntityLeft(Entity entity) {
		shoulderLeft = entity;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * The menu itself, or null when none is open, whereas Bukkit returns an InventoryView that is
	 * never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		out.println(name + " opened menu " + inventory.getTitle());
	}

	public void closeInventory() {
		if (openInventory != null) {
			out.println(name + " closed menu " + openInventory.getTitle());
		}
		openInventory = null;
	}
}
