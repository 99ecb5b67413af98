/*
 * Drives the ColorChatting plug-in end to end through the Server class in stubs. Each test starts
 * a server on a fresh temporary folder, so no config carries over, then plays commands, menu
 * clicks and chat as Steve. It checks his menus, the messages he is told, the chat line and the
 * settings saved under his name.
 */
package com.talnonix.colorchatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Acts as a player on the stand-in server in stubs/, which loads the plug-in from plugin.yml. */
public class ColorChattingTest {
	private static final String[] ALL = {"colorchatting.color", "colorchatting.namecolor", "colorchatting.chatstyle", "colorchatting.resetcolor"};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private JavaPlugin plugin;
	/**
	 * JUnit makes a new test object per test, so Steve's messages and open menu start empty.
	 */
	private Player steve = new Player("Steve", ALL);

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		plugin = server.start();
	}

	/**
	 * Settings live under the player's name, e.g. Steve.chatcolor; an unwritten key gives null.
	 */
	private String saved(String key) {
		return plugin.getConfig().getString("Steve." + key);
	}

	/**
	 * Throws if Steve was told nothing yet.
	 */
	private String lastMessage(Player player) {
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	@Test
	public void enableWritesConfigAndSettingsSurviveARestart() throws Exception {
		// Slot 12 is red; reopening the same folder must read it back from disk, while chat stays
		// white.
		assertTrue(new File(folder.getRoot(), "plugins/ColorChatting/config.yml").exists());
		server.dispatch(steve, "namecolor");
		server.click(steve, 12);
		server.stop();
		server = new Server(folder.getRoot());
		plugin = server.start();
		assertEquals("\u00A7cSteve: \u00A7fhi", server.chat(steve, "hi"));
	}

	/**
	 * Split drops the trailing newline, so 17 lines are the title plus 16 filled slots; slot 10
	 * saves green, "a", and closes the menu.
	 */
	private void colorMenu(String command, String title, String key, String told) throws Exception {
		server.dispatch(steve, command);
		String menu = steve.getOpenInventory().toString();
		assertTrue(menu.startsWith("Menu: \u00A7l\u00A7a" + title));
		assertEquals(17, menu.split("\n").length);
		assertTrue(menu.contains("12: STAINED_GLASS_PANE:6 \u00A7cRed"));
		server.click(steve, 10);
		assertEquals("a", saved(key));
		assertNull(steve.getOpenInventory());
		assertEquals("\u00A7a" + told, lastMessage(steve));
	}

	@Test
	public void chatColorMenuSavesTheClickedColor() throws Exception {
		colorMenu("color", "Change your chat color!", "chatcolor", "This is your new chat color");
		// Opening the menu tells the current colour, white at first and green after the save.
		assertEquals("\u00A7fThis is your current chat color", steve.getMessages().get(0));
		server.dispatch(steve, "color");
		assertEquals("\u00A7aThis is your current chat color", lastMessage(steve));
	}

	@Test
	public void nameColorMenuSavesTheClickedColor() throws Exception {
		colorMenu("namecolor", "Change your name color!", "namecolor", "This is your new name color");
		assertEquals("\u00A7fYour current name: \u00A7fSteve", steve.getMessages().get(0));
	}

	@Test
	public void chatStyleMenuSavesTheClickedStyle() throws Exception {
		// Slots 0 to 5 give these codes, slot 5 being Remove Style.
		String[] codes = {"l", "o", "n", "m", "k", "None"};
		for(int slot = 0; slot < codes.length; slot++) {
			server.dispatch(steve, "chatstyle");
			assertTrue(steve.getOpenInventory().toString().contains("5: SNOW:0 \u00A7cRemove Style"));
			server.click(steve, slot);
			assertEquals(codes[slot], saved("chatstyle"));
		}
	}

	@Test
	public void resetColorSetsWhiteAndNoStyle() throws Exception {
		server.dispatch(steve, "color");
		server.click(steve, 4);
		server.dispatch(steve, "resetcolor");
		assertEquals("f", saved("chatcolor"));
		assertEquals("f", saved("namecolor"));
		assertEquals("None", saved("chatstyle"));
	}

	@Test
	public void chatLineCarriesNameColorChatColorAndStyle() throws Exception {
		// A percent sign survives the chat format, and chatting alone saves the white and None
		// defaults.
		assertEquals("\u00A7fSteve: \u00A7f100% sure", server.chat(steve, "100% sure"));
		assertEquals("f", saved("chatcolor"));
		assertEquals("None", saved("chatstyle"));
		server.dispatch(steve, "namecolor");
		server.click(steve, 9);
		server.dispatch(steve, "chatstyle");
		server.click(steve, 0);
		// Slot 9 gives name colour 9 and slot 0 bold, which follows the chat colour.
		assertEquals("\u00A79Steve: \u00A7f\u00A7lhi", server.chat(steve, "hi"));
	}

	@Test
	public void chatColorHoldsBeforeAnyStyleIsChosen() throws Exception {
		server.dispatch(steve, "color");
		server.click(steve, 12);
		// No style code follows red when no style was chosen.
		assertEquals("\u00A7fSteve: \u00A7chello", server.chat(steve, "hello"));
	}

	@Test
	public void commandsRefuseConsoleMissingPermissionAndArguments() {
		List<String> told = new ArrayList<>();
		CommandSender console = told::add;
		Player guest = new Player("Steve");
		for(String command : new String[] {"color", "namecolor", "chatstyle", "resetcolor"}) {
			server.dispatch(console, command);
			server.dispatch(guest, command);
			server.dispatch(steve, command + " red");
			assertEquals("\u00A7cNo Permission!", lastMessage(guest));
			assertEquals("\u00A7cUse format: /" + command, lastMessage(steve));
		}
		// One console reply per command, and no refused command opens a menu or saves a setting.
		assertEquals(4, told.size());
		assertNull(steve.getOpenInventory());
		assertNull(saved("chatcolor"));
	}

	@Test
	public void clicksOutsideTheItemsOrInAnotherMenuSaveNothing() throws Exception {
		for(String command : new String[] {"color", "namecolor", "chatstyle"}) {
			server.dispatch(steve, command);
			// an empty menu slot, a slot of the player's own inventory and one of its hotbar
			assertTrue(server.click(steve, command.equals("chatstyle") ? 6 : 16));
			// Click returns false with no menu open, so each true also shows the previous click
			// left the menu open.
			assertTrue(server.click(steve, 30));
			assertTrue(server.click(steve, 58));
		}
		// A menu the plug-in did not open, so the click is not cancelled.
		steve.openInventory(Bukkit.createInventory(null, 27, "Chest"));
		assertFalse(server.click(steve, 3));
		// Opening the menus wrote these defaults; no click above changed them.
		assertEquals("f", saved("chatcolor"));
		assertEquals("f", saved("namecolor"));
		assertEquals("None", saved("chatstyle"));
	}
}
