// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** The one player of the stand-in server; it prints what it is told and the menus it opens. */
public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private Inventory openInventory;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.print(inventory);
	}

	public void closeInventory() {
		openInventory = null;
	}

	/**
	 * Null with no menu open; Bukkit always returns a view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
