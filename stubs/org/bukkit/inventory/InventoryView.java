// Stand-in for the Bukkit API, which cannot be had here: what a player sees, the open menu above its own inventory.
package org.bukkit.inventory;

public class InventoryView {
	private final Inventory top, bottom;

	/** top is null when no menu is open. */
	public InventoryView(Inventory top, Inventory bottom) {
		this.top = top;
		this.bottom = bottom;
	}

	public String getTitle() {
		return top == null ? "Crafting" : top.getTitle();
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return bottom;
	}
}
