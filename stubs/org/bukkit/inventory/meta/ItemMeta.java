// Stand-in for the Bukkit API, which cannot be had here: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = List.copyOf(lore);
	}

	@Override
	public String toString() {
		return displayName + " " + lore;
	}
}
