// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
	private final Player who;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return who;
	}

	public int getSlot() {
		return slot;
	}

	/** The stand-in moves no items on a click, so there is nothing to cancel. */
	public void setCancelled(boolean cancel) {
	}
}
