/*
 * Builds and opens the parrot menu for one player: a 27-slot chest titled from Messages.GuiName,
 * with a shoulder-switch head in slot 8, a remove button in slot 26, five colour buttons in slots
 * 11 to 15 and black glass panes in every other slot. Main.onGuiClick recognises the menu by that
 * title and acts on those slot numbers, so a change to a slot or the title here needs the same
 * change there. The head shows the side of the player's current parrot, or Config.DefaultSide when
 * the player has none.
 */
package sh.Zoltus.Parrots;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class GUI implements Listener {
	/**
	 * Set when the class is first used; Main.onEnable assigns its instance before it constructs
	 * GUI, so this holds that instance.
	 */
	static Main plugin = Main.getPlugin();
	//GUI Register For Project
	public GUI(Main plugin) {
	plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	public static void ParrotMenu(Player p){
		Inventory inv = Bukkit.createInventory(null, 27, plugin.getConfig().get("Messages.GuiName").toString());
		
		ItemStack SideArrow = new ItemStack(Material.PLAYER_HEAD,1,(short)SkullType.PLAYER.ordinal());
		SkullMeta metaskull = (SkullMeta) SideArrow.getItemMeta();
		ArrayList<String> loreskull = new ArrayList<String>();

		String parrotSide = "";
		//Uses The Parrot's Current Side If The Player Has One, Otherwise The Default Side From The Config
		if(Main.getParrotObjByPlayer(p) != null) {
		if(Main.parrotPets.contains(Main.getParrotObjByPlayer(p))) {
			//Gets The Player's Parrot Object
			ParrotPet playerPO = Main.getParrotObjByPlayer(p);
			//Gets Which Shoulder It's On
			parrotSide = playerPO.getShoulder().toLowerCase();	
		} else {
			parrotSide = (String) plugin.getConfig().get("Config.DefaultSide");
			}
		} else {
			parrotSide = (String) plugin.getConfig().get("Config.DefaultSide");
		}
		// Only lowercase right, left and both match; any other side, such as a config value of
		// Right, leaves the head without an owner and the lore empty.
		switch(parrotSide){
		case "right":
			metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_ArrowRight"));
			loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreRight").toString());
			break;
		case "left": 
			metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_ArrowLeft"));
			loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreLeft").toString());
			break;
		case "both": 
			metaskull.setOwningPlayer(Bukkit.getOfflinePlayer("MHF_Exclamation"));
			loreskull.add(plugin.getConfig().get("Items.SwitchShoulder.LoreBoth").toString());
			break;
		}
		metaskull.setDisplayName(plugin.getConfig().get("Items.SwitchShoulder.Name").toString());
		metaskull.setLore(loreskull);
		SideArrow.setItemMeta(metaskull);

		// Clicking slot 8 advances the side from right to left to both and back to right through
		// Main.setParrotGuiSide, which rebuilds this head.
		inv.setItem(8, new ItemStack(SideArrow));
		inv.setItem(26, new ItemStack(Main.EasyItemStack(Material.RED_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.RemoveParrot.Name").toString(), plugin.getConfig().get("Items.RemoveParrot.Lore").toString())));
		
		inv.setItem(11, new ItemStack(Main.EasyItemStack(Material.LIGHT_GRAY_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.GrayParrot.Name").toString(), plugin.getConfig().get("Items.GrayParrot.Lore").toString())));
		
		inv.setItem(12, new ItemStack(Main.EasyItemStack(Material.BLUE_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.BlueParrot.Name").toString(), plugin.getConfig().get("Items.BlueParrot.Lore").toString())));

		inv.setItem(13, new ItemStack(Main.EasyItemStack(Material.LIGHT_BLUE_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.CyanParrot.Name").toString(), plugin.getConfig().get("Items.CyanParrot.Lore").toString())));

		inv.setItem(14, new ItemStack(Main.EasyItemStack(Material.LIME_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.GreenParrot.Name").toString(), plugin.getConfig().get("Items.GreenParrot.Lore").toString())));

		inv.setItem(15, new ItemStack(Main.EasyItemStack(Material.RED_CONCRETE, 1, (byte) 0, plugin.getConfig().get("Items.RedParrot.Name").toString(), plugin.getConfig().get("Items.RedParrot.Lore").toString())));

		// Runs after the buttons are placed so only empty slots get panes; the click handler
		// returns without acting on pane slots.
		for(int panels=0;panels<27;panels++)
		{
			if(inv.getItem(panels) == null)
			{
				inv.setItem(panels, new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1, (short) 0));
			}
		}
		p.openInventory(inv);
		
	}
}
