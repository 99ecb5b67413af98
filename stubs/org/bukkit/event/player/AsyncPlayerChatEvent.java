// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	private final Player player;
	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * No check here; Bukkit rejects a format it cannot fill.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	/** The chat line as the server shows it. */
	public String getLine() {
		return String.format(format, player.getDisplayName(), message);
	}
}
