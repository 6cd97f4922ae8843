// Stand-in for the Bukkit API, which cannot be had here: a parrot.
package org.bukkit.entity;

public class Parrot extends Entity {
	public enum Variant {
		RED, BLUE, GREEN, CYAN, GRAY
	}

	private Variant variant = Variant.RED;
	private boolean sitting, tamed, ai;
	private Player owner;

	public Parrot() {
		super(EntityType.PARROT);
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public void setSitting(boolean sitting) {
		this.sitting = sitting;
	}

	public void setOwner(Player owner) {
		this.owner = owner;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	/**
	 * Only stores the flag, whereas Bukkit's setAI stops the mob acting.
	 */
	public void setAI(boolean ai) {
		this.ai = ai;
	}

	@Override
	public String toString() {
		return variant + " " + getName();
	}
}
