// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit;

/**
 * Only six of Bukkit's materials.
 */
public enum Material {
	BARRIER, BLAZE_ROD, RAW_FISH, SNOW, STAINED_GLASS_PANE, STONE_SLAB2
}
