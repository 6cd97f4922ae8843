// Stand-in for the Bukkit API, which cannot be had here: a stack of items with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.amount, item.damage);
		meta = item.meta;
	}

	public Material getType() {
		return type;
	}

	/** The item's meta, a SkullMeta for a player head. */
	public ItemMeta getItemMeta() {
		if (meta == null) {
			meta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
		}
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return meta == null ? type.name() : type + " " + meta;
	}
}
