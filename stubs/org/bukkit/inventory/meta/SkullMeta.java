// Stand-in for the Bukkit API, which cannot be had here: the meta of a player head, which shows its owner's skin.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public class SkullMeta extends ItemMeta {
	private String owner;

	public void setOwningPlayer(OfflinePlayer owner) {
		this.owner = owner.getName();
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return super.toString() + " owner " + owner;
	}
}
