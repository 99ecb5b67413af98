// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.event;

public interface Listener {
}
