// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String getTitle() {
		return title;
	}

	/** The title, then a line for each filled slot. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("Menu: " + title + "\n");
		for(int slot = 0; slot < items.length; slot++) {
			if(items[slot] != null) {
				text.append("  ").append(slot).append(": ").append(items[slot]).append("\n");
			}
		}
		return text.toString();
	}
}
