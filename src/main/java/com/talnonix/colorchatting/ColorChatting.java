/*
 * Plugin entry point. On enable it copies config defaults and saves them, binds the four commands
 * to their executors, and registers the click and chat listeners. On disable it saves the config
 * again. Each executor and listener gets this instance so that all of them read and write the same
 * config, keyed by player display name.
 */
package com.talnonix.colorchatting;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ColorChatting extends JavaPlugin{
	//This is the main class


	public void onEnable() {
		//ON ENABLE
		
		//Console output
		Logger logger = Bukkit.getServer().getLogger();
		logger.info("ColorChat is loading!");
		
		//Config
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		//commands
		getCommand("color").setExecutor(new ColorCommand(this));
		getCommand("namecolor").setExecutor(new NameColor(this));
		getCommand("resetcolor").setExecutor(new ResetColor(this));
		getCommand("chatstyle").setExecutor(new ChatStyle(this));
		
		//events
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerChat(this), this);
	}
	
	public void onDisable() {
		//ON DISABLE
		
		//console output
		Logger logger = Bukkit.getServer().getLogger();
		logger.info("ColorChat is now disabled!");
		
		//save config
		saveConfig();
	}
}
