/*
 * Holds one player's shoulder parrot: the constructor builds a Parrot entity, adds itself to
 * Main.parrotPets and seats the parrot at once. setParrot clears both shoulders and re-seats the
 * parrot by the stored side, and Main.onMove calls it on every move, so setShoulder only stores
 * the new side and the shoulders stay empty until that next call. removeParrot takes the pet off
 * the list, which ends the re-seating.
 */
package sh.Zoltus.Parrots;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ParrotPet implements Listener {
	static Main plugin = Main.getPlugin();
	private final Player p;
	private String shoulder;
	private Parrot parrot;
	private Parrot.Variant variant;
	public ParrotPet(Player p, Parrot.Variant color, String shoulder) {
		this.p = p;
		this.shoulder = shoulder;
		this.variant = color;
		p.setShoulderEntityRight(null);
		p.setShoulderEntityLeft(null);
		parrot = (Parrot) p.getWorld().spawnEntity(p.getLocation(), EntityType.PARROT);
		//The Spawned Entity Is Removed From The World Right Away
		parrot.remove();
		parrot.setSilent((boolean) plugin.getConfig().get("Config.isSilent"));
		// Main.parrotSpawnEvent cancels parrot spawns whose name contains this text.
		parrot.setCustomName(p.getUniqueId().toString()+"Parrot");
		parrot.setVariant(color);
        parrot.setCustomNameVisible(true);
		parrot.setSitting(true);
		parrot.setOwner(p);
		parrot.setTamed(true);
		parrot.setAI(true);
		Main.parrotPets.add(this);
		setParrot();
	}

	public void setParrot() {
		p.setShoulderEntityRight(null);
		p.setShoulderEntityLeft(null);
		// While the owner flies, the shoulders stay empty; a later call seats the parrot again.
		if(parrot != null && !p.isFlying()) {
			switch(shoulder.toLowerCase()) {
			//Puts The Parrot On The Chosen Shoulder
			case "right":
				p.setShoulderEntityRight(parrot);
				break;
			case "left":
				p.setShoulderEntityLeft(parrot);
				break;
			case "both":
				p.setShoulderEntityRight(parrot);
				p.setShoulderEntityLeft(parrot);
				break;
			}
		}	
	}
	//GET METHODS
	//Get Player
	public Player getOwner() {
		return p;
	}
	//Get Parrot Entity
	public Parrot getParrot() {
		return parrot;
	}
	//Get Shoulder
	public String getShoulder() {
		// Lowercased on read because the command stores the side as typed.
		return shoulder.toLowerCase();
	}
	public Parrot.Variant getVariant() {
		return variant;
	}
	//END GET METHODS

	//SET METHODS
	
	//Set Shoulder
	public void setShoulder(String newShoulder) {
		p.setShoulderEntityRight(null);
		p.setShoulderEntityLeft(null);
		this.shoulder = newShoulder;
	}
	
	//END SETMETHODS
	
	//Remove Parrot
	public void removeParrot() {
		Main.parrotPets.remove(this);
		p.setShoulderEntityRight(null);
		p.setShoulderEntityLeft(null);
		return;
	}
}
