// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * No click type, cursor or current item, unlike Bukkit.
 */
public class InventoryClickEvent {
	private final Player who;
	private final Inventory inventory;
	private final int rawSlot;
	private boolean cancelled;

	/** rawSlot counts the menu's slots first, then the player's 27 inventory slots, then the 9 of the hotbar. */
	public InventoryClickEvent(Player who, Inventory inventory, int rawSlot) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Player getWhoClicked() {
		return who;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/** A click that is not cancelled would move the clicked item. */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
