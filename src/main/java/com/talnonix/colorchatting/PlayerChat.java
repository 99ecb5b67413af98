/*
 * Rewrites the chat format of each message so the sender's name and text use the colors and style
 * stored under the sender's display name. Any missing chatcolor, namecolor or chatstyle entry is
 * filled with "f", "f" or "None" and saved before use.
 */
package com.talnonix.colorchatting;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener{
	
	//Vars
	private ColorChatting plugin;
	
	 public PlayerChat(ColorChatting pl) {
		 plugin = pl;
	}
	 
	 @EventHandler
	 public void onPlayerChat(AsyncPlayerChatEvent e) {
		 //Var
		ChatColor messageColor;
		ChatColor nameColor;
		ChatColor chatStyle;
		//Set the messageColor and nameColor
		if(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".chatcolor") == null) {
			messageColor = ChatColor.WHITE;
			plugin.getConfig().set(e.getPlayer().getDisplayName() + ".chatcolor", "f");
			plugin.saveConfig();
		} else {
			messageColor = ChatColor.getByChar(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".chatcolor"));
		}
		
		if(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".namecolor") == null) {
			nameColor = ChatColor.WHITE;
			plugin.getConfig().set(e.getPlayer().getDisplayName() + ".namecolor", "f");
			plugin.saveConfig();
		} else {
			nameColor = ChatColor.getByChar(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".namecolor"));
		}
		//set chat style
		if(!plugin.getConfig().isSet(e.getPlayer().getDisplayName() + ".chatstyle")) {
			plugin.getConfig().set(e.getPlayer().getDisplayName() + ".chatstyle", "None");
			plugin.saveConfig();
		}
		// With style "None", no format code follows the message color.
		if(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".chatstyle").equalsIgnoreCase("None")) {
			 // name and message are passed as format arguments so '%' in them is not parsed
			 e.setFormat(nameColor + "%1$s: " + messageColor + "%2$s");
			 return;
		 }
		// Example: namecolor "9", chatcolor "c" and chatstyle "l" give blue "%1$s: " followed by
		// red bold "%2$s". The style code comes after the color because a color code clears any
		// formatting set before it.
		chatStyle = ChatColor.getByChar(plugin.getConfig().getString(e.getPlayer().getDisplayName() + ".chatstyle"));
		
		//Add the players name to the message
		
		 e.setFormat(nameColor + "%1$s: " + messageColor + chatStyle + "%2$s");
		
	 }
}
