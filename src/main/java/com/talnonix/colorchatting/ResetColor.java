package com.talnonix.colorchatting;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Resets a player's colors to white and style to none.
 */
public class ResetColor implements CommandExecutor{
	//Vars
	private ColorChatting plugin;
	
	public ResetColor(ColorChatting pl) {
		plugin = pl;
	}
	//End Vars
	
	 public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		 //Check if its a player
		 if(!(cs instanceof Player)) {
			 cs.sendMessage("Must be a player");
			 return true;
		 }
		 
		 //Get the player
		 Player p = (Player)cs;
		 
		 //Check if they have permission
		 if(!p.hasPermission("colorchatting.resetcolor")) {
			 p.sendMessage(ChatColor.RED + "No Permission!");
				return true; 
			 }
		 
		 //check args
		 if(args.length != 0) {
			 p.sendMessage(ChatColor.RED + "Use format: /resetcolor");
			 return true;
		 }
		 
		 //Set the chat color, namecolor and chat style
		 plugin.getConfig().set(p.getDisplayName() + ".chatcolor", "f");
		 plugin.getConfig().set(p.getDisplayName() + ".namecolor", "f");
		 plugin.getConfig().set(p.getDisplayName() + ".chatstyle", "None");
		 //Save config
		 plugin.saveConfig();
		 //Send info
		 p.sendMessage("You name/chat color and chat style have now been reset."); //Say that they've been reset
		 return true;
	 }
}
