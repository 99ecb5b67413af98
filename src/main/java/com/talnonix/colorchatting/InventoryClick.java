package com.talnonix.colorchatting;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the three menus, told apart only by inventory title. Player settings are keyed
 * by display name.
 */
public class InventoryClick implements Listener{
		//Vars
		private ColorChatting plugin;
		
		public InventoryClick(ColorChatting pl) {
			plugin = pl;
		}
		//End Vars
		
		//Check if player clicked
		@EventHandler
		public void onPlayerClick(InventoryClickEvent e) {
			if(e.getInventory().getTitle().equals("" + ChatColor.BOLD + ChatColor.GREEN + "Change your chat color!")) {
			//Keep items from moving while the menu is open
			e.setCancelled(true);
			//get player
			Player p = (Player) e.getWhoClicked();
			
			//Get List of color codes
			String[] codes = new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
			
			//If they didn't click the color do nothing
			if(e.getRawSlot() < 0 || e.getRawSlot() > 15) {
				return;
			}
			
			//If they clicked the color make the new chat color in config
			
			plugin.getConfig().set(p.getDisplayName() + ".chatcolor", codes[e.getRawSlot()]);
			plugin.saveConfig();
			//close inventory
			p.closeInventory();
			p.sendMessage(ChatColor.getByChar(plugin.getConfig().getString(p.getDisplayName() + ".chatcolor")) + "This is your new chat color");
			plugin.saveConfig();
			} else {
				// Same mapping as the chat color menu, but saved under namecolor.
				if(e.getInventory().getTitle().equals("" + ChatColor.BOLD + ChatColor.GREEN + "Change your name color!")) {
					//Keep items from moving while the menu is open
					e.setCancelled(true);
					//get player
					Player p = (Player) e.getWhoClicked();
					
					//Get List of color codes
					String[] codes = new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
					
					//If they didn't click the color do nothing
					if(e.getRawSlot() < 0 || e.getRawSlot() > 15) {
						return;
					}
					
					//If they clicked the color make the new name color in config
					
					plugin.getConfig().set(p.getDisplayName() + ".namecolor", codes[e.getRawSlot()]);
					plugin.saveConfig();
					//close inventory
					p.closeInventory();
					p.sendMessage(ChatColor.getByChar(plugin.getConfig().getString(p.getDisplayName() + ".namecolor")) + "This is your new name color");
				} else {
					//Now for third identifier (Chat style)
					if(e.getInventory().getTitle().equals("" + ChatColor.BOLD + ChatColor.GREEN + "Change your chat style!")) {
						//Keep items from moving while the menu is open
						e.setCancelled(true);
						//get player
						Player p = (Player) e.getWhoClicked();
						
						//Get the list of chatvalues
						String[] codes = new String[] {"l", "o", "n", "m", "k" , "r"};
						
						//See if they clicked on it
						
						if(e.getRawSlot() < 0 || e.getRawSlot() > 5) {
							return;
						}
						
						//if they clicked on reset (snow)
						
						if(e.getRawSlot() == 5) {
							// "None" is the value PlayerChat checks to skip adding a style.
							plugin.getConfig().set(p.getDisplayName() + ".chatstyle", "None");
							plugin.saveConfig();
							//close inventory
							p.closeInventory();
							p.sendMessage(ChatColor.RESET + "Your new chat style is: This!");
						}
						//now if they clicked on one of the other items getting the correct info
						
						else {
						plugin.getConfig().set(p.getDisplayName() + ".chatstyle", codes[e.getRawSlot()]);
						plugin.saveConfig();
						//close inventory
						p.closeInventory();
						p.sendMessage(ChatColor.RESET + "Your new chat style is: " + ChatColor.getByChar(plugin.getConfig().getString(p.getDisplayName() + ".chatstyle")) + "This!");
						}
					}
				}
			}
		}
}
