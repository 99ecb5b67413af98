/*
 * Builds a 27-slot menu of five text-formatting styles plus a reset item, opens it for a player
 * running /chatstyle, and then reports the style stored in the plugin config under "<display
 * name>.chatstyle". The click listener matches this menu by its title and reads the clicked slot.
 * Slots 0 to 4 map to the codes l, o, n, m and k, and slot 5 maps to "None", so the item order
 * here must follow that mapping. The inventory is one field per executor, so every call refills
 * and reopens the same instance.
 */
package com.talnonix.colorchatting;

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

public class ChatStyle implements CommandExecutor{
	
	//Vars
	private ColorChatting plugin;
	
	public ChatStyle(ColorChatting pl) {
		plugin = pl;
	}
	
	/**
	 * This title must stay exactly equal to the string the click listener compares, or clicks in
	 * this menu stop being handled.
	 */
	private Inventory inv = Bukkit.createInventory(null, 27, "" + ChatColor.BOLD + ChatColor.GREEN + "Change your chat style!");
	//end Vars
	
	 public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		 //Make sure its a player
		 if(!(cs instanceof Player)) {
			 cs.sendMessage("You must be a player");
			 return true;
		 }
		 Player p = (Player)cs;
		 
		 //Check the permission colorchatting.chatstyle
		 if(!p.hasPermission("colorchatting.chatstyle")) {
			 p.sendMessage(ChatColor.RED + "No Permission!");
			return true; 
		 }
		 
		 //Check Args
		 if(args.length != 0) {
			 p.sendMessage(ChatColor.RED + "Use format: /chatstyle");
			 return true;
		 }
		 
		 //Contents
		 ItemStack[] items = new ItemStack[] {new ItemStack(Material.RAW_FISH, 1, (short)3), new ItemStack(Material.BLAZE_ROD, 1), new ItemStack(Material.STONE_SLAB2, 1), new ItemStack(Material.BARRIER, 1), new ItemStack(Material.RAW_FISH, 1, (short)2)};
		 String[] styles = new String[] {"Bold", "Italic", "Underline", "Strikethrough", "Magic"};
		 String[] codes = new String[] {"l", "o", "n", "m", "k"};
		 
		 //add to inventory
		 
		 for(int x = 0; x < 4; x++) {
			 ItemMeta im = items[x].getItemMeta();
			 // For x = 0 the name becomes the reset code, the bold code and "Bold!", so each item
			 // previews its own style.
			 im.setDisplayName(ChatColor.RESET+ ""+ChatColor.getByChar(codes[x]) + styles[x] + "!");
			 items[x].setItemMeta(im);
			 inv.setItem(x, items[x]);
		 }
		 ItemMeta im = items[4].getItemMeta();
		 // The extra reset and plain " (Magic)" keep a readable label after the scrambled magic
		 // text.
		 im.setDisplayName(ChatColor.RESET+ ""+ChatColor.getByChar(codes[4]) + styles[4] + "!" + ChatColor.RESET + " (Magic)");
		 items[4].setItemMeta(im);
		 inv.setItem(4, items[4]);
		 //Add snow for reset
		 ItemStack snow = new ItemStack(Material.SNOW);
		 ItemMeta snowim = snow.getItemMeta();
		 snowim.setDisplayName(ChatColor.RED +"Remove Style");
		 snow.setItemMeta(snowim);
		 inv.setItem(5, snow);
		 
		 //open the inventory
		 
		 p.openInventory(inv);
		 
		 //Get current chatstyle
		 
		 if(!plugin.getConfig().isSet(p.getDisplayName() + ".chatstyle")) {
			 // On first use there is no key yet, so "None" is written and saved before returning.
			 p.sendMessage("Your current style is: None");
			 plugin.getConfig().set(p.getDisplayName() + ".chatstyle", "None");
			 plugin.saveConfig();
			 return true;
		 }
		 String style = plugin.getConfig().getString(p.getDisplayName() + ".chatstyle");
		 // A stored code such as "o" shows "This!" in italics, while "None" is printed as plain
		 // text.
		 p.sendMessage("Your current style is: " + (style.equalsIgnoreCase("None") ? "None" : ChatColor.getByChar(style) + "This!"));

		return true;
	 }

}
