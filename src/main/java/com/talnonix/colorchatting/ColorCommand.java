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

/**
 * Opens the chat color menu and reports the current color.
 */
public class ColorCommand implements CommandExecutor{
	
	//Vars
	private ColorChatting plugin;
	
	public ColorCommand(ColorChatting pl) {
		plugin = pl;
	}
	
	/**
	 * Shared menu for all players. The title must match InventoryClick exactly or clicks are not
	 * handled.
	 */
	private Inventory inv = Bukkit.createInventory(null, 27, "" + ChatColor.BOLD + ChatColor.GREEN + "Change your chat color!");
	//End Vars
	
	 public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		 
		//Make sure they are a player
		 if(!(cs instanceof Player)) {
			 cs.sendMessage(ChatColor.RED + "You must be a player to use this command!");
			 return true;
		 }
		 
		 Player p = (Player)cs;
		 
		 //Make sure that the player has permission (colorchatting.color)
		 if(!p.hasPermission("colorchatting.color")) {
			 p.sendMessage(ChatColor.RED + "No Permission!");
			return true; 
		 }
		 
		 //Check args
		 if(args.length != 0) {
			 p.sendMessage(ChatColor.RED + "Use format: /color");
			 return true;
		 }
		 
		 //Make list with correct info
		 String[] colors = new String[] {"Black", "Dark Blue", "Dark Green", "Dark Aqua", "Dark Red", "Dark Purple", "Gold", "Gray", "Dark Gray", "Blue", "Green", "Aqua", "Red", "Light Purple", "Yellow", "White"};
		 // Index 0 uses "f", so the Black pane's label shows in white, while InventoryClick saves
		 // "0" for slot 0.
		 String[] codes = new String[] {"f", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
		 // Glass pane damage values, one per color by index. All three arrays must hold 16 entries
		 // for the loop below.
		 Short[] panes = new Short[] {15, 11, 13, 9, 14, 10, 1, 8, 7, 3, 5, 9, 6, 2, 4, 0};
		 
		 //turn arrays into lists
		 
		 List<String> colorname = Arrays.asList(colors);
		 List<String> colorcodes = Arrays.asList(codes);
		 List<Short> colorpanes = Arrays.asList(panes);
		 
		 //Add Items to Inventory
		 for(int x = 0; x < 16; x++ ) {
		 ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, colorpanes.get(x));
		 ItemMeta im = i.getItemMeta();
		 im.setDisplayName(ChatColor.getByChar(colorcodes.get(x)) + colorname.get(x));
		 i.setItemMeta(im);
		 inv.setItem(x, i);
		 }
		 
		 //Show the player the Inventory
		 p.openInventory(inv);
		 
		 //Tell them their current chat color
		
		 //If they dont have a chat color yet
		 if(plugin.getConfig().getString(p.getDisplayName() + ".chatcolor") == null) {
			 p.sendMessage(ChatColor.WHITE + "This is your current chat color");
			 plugin.getConfig().set(p.getDisplayName() + ".chatcolor", "f");
			 plugin.saveConfig();
			 return true;
		 } else {
		//and if they do have a color
			 p.sendMessage(ChatColor.getByChar(plugin.getConfig().getString(p.getDisplayName() + ".chatcolor")) + "This is your current chat color");
			 plugin.saveConfig();
			 return true;
		 	}
		 }

}
