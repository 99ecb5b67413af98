/*
 * Opens a 27-slot menu of sixteen stained-glass panes, one per chat color, for a player running
 * /namecolor. It then shows the player's name in the color stored under "<display
 * name>.namecolor". The click listener matches this menu by its title and uses the raw slot
 * clicked (0 to 15) to pick the code it saves from its own list, so the panes here only display
 * the choices. A player with no entry gets "f" written and saved. The inventory is one field per
 * executor, so every call refills and reopens the same instance.
 */
package com.talnonix.colorchatting;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NameColor implements CommandExecutor{
	
	//Vars
		private ColorChatting plugin;
		
		public NameColor(ColorChatting pl) {
			plugin = pl;
		}
		
		/**
		 * This title must stay exactly equal to the string the click listener compares, or clicks
		 * in this menu stop being handled.
		 */
		private Inventory inv = Bukkit.createInventory(null, 27, "" + ChatColor.BOLD + ChatColor.GREEN + "Change your name color!");
	   //end Vars
		
		public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		//Make sure they are a player
		 if(!(cs instanceof Player)) {
			 cs.sendMessage(ChatColor.RED + "You must be a player to use this command!");
			 return true;
		 }
		 
		 Player p = (Player)cs;
		 
		 //Make sure that the player has permission (colorchatting.namecolor)
		 if(!p.hasPermission("colorchatting.namecolor")) {
			 p.sendMessage(ChatColor.RED + "No Permission!");
			return true; 
		 }
		 
		 //Check args
		 if(args.length != 0) {
			 p.sendMessage(ChatColor.RED + "Use format: /namecolor");
			 return true;
		 }
		 
		 //Make list with correct info
		 String[] colors = new String[] {"Black", "Dark Blue", "Dark Green", "Dark Aqua", "Dark Red", "Dark Purple", "Gold", "Gray", "Dark Gray", "Blue", "Green", "Aqua", "Red", "Light Purple", "Yellow", "White"};
		 String[] codes = new String[] {"f", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
		 // Each short is the pane's data value, which sets its dye color. Index x in colors, codes
		 // and panes describes the same slot.
		 Short[] panes = new Short[] {15, 11, 13, 9, 14, 10, 1, 8, 7, 3, 5, 9, 6, 2, 4, 0};
		 
		 //turn arrays into lists
		 
		 List<String> colorname = Arrays.asList(colors);
		 List<String> colorcodes = Arrays.asList(codes);
		 List<Short> colorpanes = Arrays.asList(panes);
		 
		 //Add Items to Inventory
		 for(int x = 0; x < 16; x++ ) {
		 ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, colorpanes.get(x));
		 ItemMeta im = i.getItemMeta();
		 // Each label is drawn in its own color; for example, index 12 pairs code "c" with "Red".
		 im.setDisplayName(ChatColor.getByChar(colorcodes.get(x)) + colorname.get(x));
		 i.setItemMeta(im);
		 inv.setItem(x, i);
		 }
		 
		 //Show the player the Inventory
		 p.openInventory(inv);
		 
		 //If they dont have a name color yet
		 if(plugin.getConfig().getString(p.getDisplayName() + ".namecolor") == null) {
			 p.sendMessage(ChatColor.WHITE + "Your current name: " + ChatColor.WHITE + p.getDisplayName());
			 plugin.getConfig().set(p.getDisplayName() + ".namecolor", "f");
			 plugin.saveConfig();
			 return true;
		 } else {
		//and if they do have a color
			 p.sendMessage(ChatColor.WHITE + "Your current name: " + ChatColor.getByChar(plugin.getConfig().getString(p.getDisplayName() + ".namecolor")) + p.getDisplayName());
			 	plugin.saveConfig();
			 	return true;
		 }
	}
}
