package sh.Zoltus.Parrots;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It holds the shared list of active pets and listens for menu clicks, spawns
 * and moves.
 */
public class Main extends JavaPlugin implements Listener {
	//All Active Parrot Pets
	public static ArrayList<ParrotPet> parrotPets = new ArrayList<ParrotPet>();
	String prefix = "[Parrots] ";
	String version = "1.6.6";
	/**
	 * Null until onEnable runs. GUI and ParrotPet copy it into static fields when they load.
	 */
	private static Main plugin;
	public static Main getPlugin() {
		//Get Plugin Function
	    return plugin;
	  }
	@Override
	public void onEnable(){
		// Must come before new GUI(this), because GUI's static field reads getPlugin() when the
		// class loads.
		plugin = this;
		new GUI(this);
		getServer().getPluginManager().registerEvents(this, this);
		
		//Sends Message To Console
		getServer().getConsoleSender().sendMessage(prefix + "Version " + version + " Enabled!");
		//Generate Config.yml if Not Already Generated.
		saveDefaultConfig();
	}
	//On Disable/Reload
	@Override
	public void onDisable(){
		//Sends Console Message
		getServer().getConsoleSender().sendMessage(prefix + "Version " + version + " Disabled!");
		//Removes Pets from ALL PLAYERS
		for(Player players : Bukkit.getOnlinePlayers())
		{
			// Clears both shoulders so no pet is left on a player once the plugin stops.
			players.setShoulderEntityRight(null);
			players.setShoulderEntityLeft(null);
		}
	}
	/**
	 * With no arguments a player gets the menu. Otherwise the first argument picks reload, version
	 * or set.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//If Command Doesn't Equal Command Name
		if (!cmd.getName().equalsIgnoreCase("Parrots")) {
			return false;
		}
		//If Args is equal to 0
		if (args.length == 0) {
			//If Isn't Player
			if(!isPlayer(sender)) {
				return false;
			}
			//Player Obj
			Player p = (Player) sender;
			if(p.hasPermission("Parrots.Menu")) {
			//Makes call to open gui
			GUI.ParrotMenu(p);	
			} else {
				sender.sendMessage((String) this.getConfig().get("Messages.NoPermissions"));
			}
			return true;
		}
		//Sets Main command by args checking through a switch
		switch(args[0].toLowerCase()) {
		//Reloads Config.yml and refreshes the game if player has permission
		case "reload":
			if(args.length == 1) {
				if(sender.hasPermission("Parrots.Admin")){
				sender.sendMessage((String) this.getConfig().get("Messages.Reloaded"));
				// Writes config.yml again if it was deleted, so reloadConfig reads a full file.
				saveDefaultConfig();
				reloadConfig();
			} else {
				sender.sendMessage((String) this.getConfig().get("Messages.NoPermissions"));
			}
			return true;
			}
			break;
		case "set":
			// Only set reaches the four-argument form below: set <player> <side> <variant>. Reload
			// or version with extra arguments also falls through to it.
			break;
		case "version":
			if(args.length == 1) {
				//Sends Message Showing Information about plugin
			sender.sendMessage("§aCreated By PluginDev");
			sender.sendMessage("§aVersion: " + version + " (1.12-1.12.X Spigot)");
			sender.sendMessage("§aSpigot Profile: §e https://profiles.example/members/plugindev/");
			return true;
			}
			break;
		default:sender.sendMessage((String) this.getConfig().get("Messages.InvalidArguments"));
			return true;//Returns TRUE
		}
		//If Args Is Equal To 4
		if(args.length == 4) {
			//If Player Is Null Sends Error Message Stating the Player Was Not Found
			if(Bukkit.getPlayer(args[1]) == null) {
				sender.sendMessage((String) this.getConfig().get("Messages.PlayerNotFound"));
				//Returns False In Return
				return false;
			} 
			//If Sender Is a Player And Doesn't Have Permissions Send Message That The Person Doesn't Have Permission To Use The Command.
			 if(sender instanceof Player && !sender.hasPermission("Parrots.Admin")) {
		     sender.sendMessage((String) this.getConfig().get("Messages.NoPermissions"));
		     return false;
		    }		
			//P = Player
			Player p = Bukkit.getPlayer(args[1]);
			//Side
			String side = args[2];
			// A name that is not a Parrot.Variant is an invalid argument. The side is stored as given.
			Parrot.Variant variant;
			try {
				variant = Parrot.Variant.valueOf(args[3].toUpperCase());
			} catch(IllegalArgumentException ex) {
				sender.sendMessage((String) this.getConfig().get("Messages.InvalidArguments"));
				return true;
			}
			// Any existing pet is replaced, so the player keeps at most one entry in parrotPets.
			if(getParrotObjByPlayer(p) != null) {
				getParrotObjByPlayer(p).removeParrot();
			} 
			new ParrotPet(p, variant, side);
			sender.sendMessage((String) this.getConfig().get("Messages.ParrotSet"));
			//Returns True Due to Condition
			return true;
		} else { 
			//Else Message Stating Invalid Arguments
			sender.sendMessage((String) this.getConfig().get("Messages.InvalidArguments"));
			return true;
		}
				
	}
	@EventHandler
	public void onGuiClick(InventoryClickEvent e) throws IOException
	{
		//Sets Variable For Quick Calling Easier
		Player p = (Player) e.getWhoClicked();
		//Sets Variable For Quick Calling Easier
		Inventory inv = e.getClickedInventory();
		
		ItemStack SideArrow = new ItemStack(Material.PLAYER_HEAD,1,(short)SkullType.PLAYER.ordinal());
		SkullMeta meta = (SkullMeta) SideArrow.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		//Makes Sure That It Isn't Null
		int slot = e.getSlot();
		if(e.getCurrentItem() != null && inv != null)
		{
		 // The menu is recognised only by its title. Any view whose title contains GuiName gets
		 // its clicks cancelled.
		 if(e.getView().getTitle().contains(getConfig().get("Messages.GuiName").toString())) {
			 // Cancelled so items cannot be taken out of the menu.
			 e.setCancelled(true);
			 // A slot of the player's own inventory below the menu is no button.
			 if(!inv.equals(e.getView().getTopInventory())) {
				 return;
			 }
			 //Checks if they have a parrot already
			 if(getParrotObjByPlayer(p) == null && (slot == 8 || slot == 26)) {
				 p.sendMessage((String) getConfig().get("Messages.YouDontHaveParrot"));
				 return;
			 } else 
			 if(inv.getItem(slot).getType() == Material.BLACK_STAINED_GLASS_PANE) {
				 //If they hit a Black Panel
			return;	 
			 } else {
			switch(e.getSlot())
			{
			case 11: //Gray
				if(p.hasPermission("Parrots.GRAY")) {
				parrotNew(p, Parrot.Variant.GRAY);
				break;
				} else {
					p.sendMessage((String) getConfig().get("Messages.NoPermissions"));
					return;
				}
			case 12: //Blue
				if(p.hasPermission("Parrots.BLUE")) {
				parrotNew(p, Parrot.Variant.BLUE);
				break;
				} else {
					p.sendMessage((String) getConfig().get("Messages.NoPermissions"));
					return;
				}
			case 13: //Cyan
				if(p.hasPermission("Parrots.CYAN")) {
				parrotNew(p, Parrot.Variant.CYAN);
				break;
				} else {
					p.sendMessage((String) getConfig().get("Messages.NoPermissions"));
					return;
				}
			case 14: //Green
				if(p.hasPermission("Parrots.GREEN")) {
				parrotNew(p, Parrot.Variant.GREEN);
				break;
				} else {
					p.sendMessage((String) getConfig().get("Messages.NoPermissions"));
					return;
				}
			case 15: //Red
				if(p.hasPermission("Parrots.RED")) {
				parrotNew(p, Parrot.Variant.RED);
				break;
				} else {
					p.sendMessage((String) getConfig().get("Messages.NoPermissions"));
					return;
				}
			case 26: //If Remove Parrot
				p.sendMessage((String) getConfig().get("Messages.ParrotRemoved"));
				setParrotGuiSide(p, meta, lore, (String) plugin.getConfig().get("Config.DefaultSide"));
				getParrotObjByPlayer(p).removeParrot();
				p.closeInventory();
				return;
			case 8: //If Change Shoulder Sides
				// setParrotGuiSide moves the pet on from right to left to both and back to right.
				// It writes the head and lore for the new side into meta and lore.
				setParrotGuiSide(p, meta, lore, getParrotObjByPlayer(p).getShoulder());
				meta.setDisplayName(getConfig().get("Items.SwitchShoulder.Name").toString());
				meta.setLore(lore);
				SideArrow.setItemMeta(meta);
				inv.setItem(8, new ItemStack(SideArrow));
				p.sendMessage((String) getConfig().get("Messages.ShoulderSwitched"));
				getParrotObjByPlayer(p).setShoulder(getParrotObjByPlayer(p).getShoulder());
				return;
				default: break; // does nothing
			}
			p.closeInventory();
			p.sendMessage((String) getConfig().get("Messages.ParrotSelected"));
			}
			return;
		 } else {
			 return;
		 }
		} else {
		return;
		}
	}
	/**
	 * A first pet takes Config.DefaultSide. Changing colour keeps the current shoulder.
	 */
	public void parrotNew(Player p, Parrot.Variant variant)
	{
		if(getParrotObjByPlayer(p) == null) {
			new ParrotPet(p, variant, (String) plugin.getConfig().get("Config.DefaultSide"));
		} else {
			String side = getParrotObjByPlayer(p).getShoulder();
			getParrotObjByPlayer(p).removeParrot();
			new ParrotPet(p, variant, side);
		}
	}
	//Checks If It Is Player
	public boolean isPlayer(CommandSender sender) {
		//if Instance of Player Equals True
		if(sender instanceof Player) {
		return true;
		} else 
			//If Command Sender isn't A Player
		sender.sendMessage((String) this.getConfig().get("Messages.PlayerOnlyCommand"));
			return false;
	}
	//On Parrot Spawn If Spawned The Cancel Event
	@EventHandler
	public void parrotSpawnEvent(EntitySpawnEvent e)
	{
		Entity entity = e.getEntity();
		for(Player players : Bukkit.getOnlinePlayers()) {
			//If Entity Is A Parrot Named After This Player
			if(entity.getType() == EntityType.PARROT && entity.getName().contains(players.getUniqueId().toString()+"Parrot")) {
				// Cancels the spawn of any parrot whose name contains an online player's UUID
				// followed by "Parrot". That is the name ParrotPet gives its pets.
				e.setCancelled(true);
				}
			} 
	}
		//On Player Move Event
		@EventHandler
		public void onMove(PlayerMoveEvent e) {
			// Shoulders are cleared and set again on every move. A pet dropped while flying comes
			// back once the player moves without flying.
			Player p = e.getPlayer();
			//Checks If They Have Parrot Active By Getting Object
			if(getParrotObjByPlayer(p) != null) {
				//Puts The Parrot Back On The Shoulder
			getParrotObjByPlayer(p).setParrot();
			}
		}
	
	
	//Get Parrot Object By Player, Or Null If They Have None
	public static ParrotPet getParrotObjByPlayer(Player p) {
		// Compares Player objects by reference, not by UUID.
		for(int parrotIdx = 0; parrotIdx < parrotPets.size(); parrotIdx++){
			//If p (which is you) owns this parrot in the arraylist of parrots
			ParrotPet parrotObj = parrotPets.get(parrotIdx);
			if(parrotObj.getOwner() == p) {
			return parrotObj;
			} 
		}
		return null;
	}
	//Moves The Parrot To The Next Shoulder Side And Sets The Switch Item's Head And Lore
	public static void setParrotGuiSide(Player p, SkullMeta meta, ArrayList<String> lore, String side){
		// Precondition: p owns a pet. A side outside these three changes neither the item nor the
		// shoulder.
		switch(side){
		case "both": //both
			meta.setOwner("MHF_ArrowRight");
			lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreRight").toString());
			getParrotObjByPlayer(p).setShoulder("right");
			break;
		case "left":  //left
			meta.setOwner("MHF_Exclamation");
			lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreBoth").toString());
			getParrotObjByPlayer(p).setShoulder("both");
			break;
		case "right": //right
			meta.setOwner("MHF_ArrowLeft");
			lore.add(plugin.getConfig().get("Items.SwitchShoulder.LoreLeft").toString());
			getParrotObjByPlayer(p).setShoulder("left");
			break;
		}
	}
	
	//Easily Creates Items 
	public static ItemStack EasyItemStack(Material material, int amount, byte type, String name, String lore){
		//Creates New ItemStack
		ItemStack EasyItemStack = new ItemStack(material, amount, type);
		ItemMeta Easymeta = EasyItemStack.getItemMeta();
		Easymeta.setDisplayName(name);
		ArrayList<String> Easylore = new ArrayList<String>();
		// The lore is always exactly one line.
		Easylore.add(lore);
		Easymeta.setLore(Easylore);
		EasyItemStack.setItemMeta(Easymeta);
		return EasyItemStack;
	}
	
}
