// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	static void setServer(Server running) {
		server = running;
	}

	/**
	 * Holder is ignored and size unchecked; Bukkit requires a multiple of nine.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
