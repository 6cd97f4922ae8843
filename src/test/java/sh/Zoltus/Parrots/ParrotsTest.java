/*
 * Drives the Parrots plug-in by typing console lines into one server that is built once before all
 * tests, then checks the printed text. enable builds the server in a temporary folder, which loads
 * and enables the plug-in, and keeps what enabling printed. run clears the shared output buffer,
 * feeds each line to Server.run and returns only what those lines printed. shows asserts that
 * every expected piece appears in it. Players, the config file and the plug-in outlive each test,
 * so each test joins players under new names, and the stop test runs last because it disables the
 * plug-in.
 */
package sh.Zoltus.Parrots;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in on one stand-in server, enabled once; each test has its own players. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ParrotsTest {
	/**
	 * Static, so one folder serves the whole class; it exists before enable runs and is deleted
	 * after the last test.
	 */
	@TempDir
	static File folder;
	/**
	 * Every message the server or a player prints lands here, through an autoflushing PrintStream.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static String enabled;
	static File config;

	@BeforeAll
	static void enable() throws Exception {
		server = new Server(folder, new PrintStream(out, true));
		// Copied now, because the first run call resets the buffer and would lose the enabling
		// messages.
		enabled = out.toString();
		// The server puts the data folder at plugins/ plus the name from plugin.yml, so this path
		// holds only while that name is Parrots.
		config = new File(folder, "plugins/Parrots/config.yml");
	}

	/** Runs console lines and returns what they printed. */
	static String run(String... lines) {
		// Reset first so the result holds these lines only; a failing line prints "Error: ..."
		// rather than throwing, so only the checked text reveals it.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	static void shows(String output, String... expected) {
		for (String text : expected) {
			// The message carries the whole output, so a failure shows what was printed instead.
			assertTrue(output.contains(text), "no \"" + text + "\" in:\n" + output);
		}
	}

	/** The pet's name on a shoulder, as look prints it. */
	static String pet(String variant, String player) {
		// Example: pet("GREEN", "Cid") gives "GREEN ", Cid's UUID and "Parrot" run together. The
		// player must be online, or getPlayer gives null and this throws.
		return variant + " " + Bukkit.getPlayer(player).getUniqueId() + "Parrot";
	}

	@Test
	void enablingPrintsVersionAndWritesConfig() {
		shows(enabled, "[Parrots] Version 1.6.6 Enabled!");
		assertTrue(config.isFile());
	}

	@Test
	void menuShowsButtonsAndCurrentSide() {
		String menu = run("join Ann Parrots.Menu", "as Ann parrots", "look Ann");
		shows(menu, "Ann opened menu Parrot Pets", "8 PLAYER_HEAD Switch Shoulder [Right shoulder] owner MHF_ArrowRight",
				"11 LIGHT_GRAY_CONCRETE Gray Parrot", "15 RED_CONCRETE Red Parrot", "26 RED_CONCRETE Remove Parrot",
				"0 BLACK_STAINED_GLASS_PANE", "25 BLACK_STAINED_GLASS_PANE");
		// The switch button's label follows the current side, so after a set on the left the
		// reopened menu shows the left arrow.
		shows(run("parrots set Ann left gray", "as Ann parrots", "look Ann"), "[Left shoulder] owner MHF_ArrowLeft");
		shows(run("join Abe", "as Abe parrots"), "[Abe] You don't have permission to do that.");
		// The console gets the players-only reply and then the usage line, which the server sends
		// because onCommand returned false.
		shows(run("parrots"), "Only players can use this command.", "Usage: /parrots");
	}

	@Test
	void reloadReadsEditedAndRestoresDeletedConfig() throws Exception {
		// The edit on disk shows up only after reload, through the reply to the invalid "nothing"
		// argument.
		Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("Invalid arguments.", "Edited."));
		shows(run("join Bea Parrots.Admin", "as Bea parrots reload", "parrots nothing"), "[Bea] Parrots config reloaded.", "Edited.");
		// With the file gone, reload brings back the default text and writes config.yml again.
		config.delete();
		shows(run("as Bea parrots reload", "parrots nothing"), "Invalid arguments.");
		assertTrue(config.isFile());
		shows(run("join Bob", "as Bob parrots reload"), "[Bob] You don't have permission to do that.");
	}

	@Test
	void versionPrintsThreeLines() {
		shows(run("parrots version"), "Created By PluginDev", "Version: 1.6.6", "Spigot Profile:");
	}

	@Test
	void setReplacesThePetOnTheGivenSide() {
		String set = run("join Cid", "parrots set Cid both green", "look Cid");
		// "spawned PARROT" means the spawn event fired before a custom name was set, since an
		// entity without one prints its type.
		shows(set, "spawned PARROT", "Parrot set.", "right: " + pet("GREEN", "Cid") + ", left: " + pet("GREEN", "Cid"));
		assertFalse(set.contains("Only players"), set);
		// The right side alone is set, yet the left comes out empty, so a set clears the other
		// shoulder.
		shows(run("join Cal Parrots.Admin", "as Cal parrots set Cid right red", "look Cid"), "[Cal] Parrot set.",
				"right: " + pet("RED", "Cid") + ", left: empty");
	}

	@Test
	void setRefusesUnknownPlayersOutsidersAndWrongArguments() {
		shows(run("parrots set Nobody right red"), "Player not found.");
		// Without permissions a player cannot set even his own pet, and his shoulder stays empty.
		shows(run("join Cob", "as Cob parrots set Cob right red", "look Cob"), "[Cob] You don't have permission", "right: empty");
		shows(run("parrots set Cob right"), "Invalid arguments.");
		shows(run("parrots bogus"), "Invalid arguments.");
	}

	@Test
	void colourClickGivesOrRecoloursThePet() {
		// With no pet yet, the first colour picked goes on the right; the click is cancelled and
		// the menu closes.
		String first = run("join Dan Parrots.Menu Parrots.BLUE Parrots.RED", "as Dan parrots", "click Dan 12", "look Dan");
		shows(first, "click cancelled", "Dan closed menu", "[Dan] You selected a parrot.", "right: " + pet("BLUE", "Dan"));
		// With the pet on the left, picking red recolours it there.
		shows(run("parrots set Dan left blue", "as Dan parrots", "click Dan 15", "look Dan"), "left: " + pet("RED", "Dan"));
		// Slot 11 is gray, and without its colour permission the pet keeps its colour and the menu
		// stays open.
		String refused = run("as Dan parrots", "click Dan 11", "look Dan");
		shows(refused, "[Dan] You don't have permission", "click cancelled", "left: " + pet("RED", "Dan"), "menu Parrot Pets");
		// "own" clicks the player's own inventory below the menu, and even a blue block there
		// changes nothing.
		String own = run("give Dan 12 blue_concrete", "click Dan 12 own", "look Dan");
		shows(own, "click cancelled", "left: " + pet("RED", "Dan"), "menu Parrot Pets");
	}

	@Test
	void switchMovesThePetRoundTheShoulders() {
		run("join Eve Parrots.Menu", "parrots set Eve right cyan", "as Eve parrots");
		// Switching empties both shoulders at once; the pet reappears on the new side only at the
		// next move.
		String left = run("click Eve 8", "look Eve");
		shows(left, "[Eve] Your parrot switched shoulders.", "right: empty, left: empty", "8 PLAYER_HEAD Switch Shoulder [Left shoulder] owner MHF_ArrowLeft");
		shows(run("move Eve", "look Eve"), "right: empty, left: " + pet("CYAN", "Eve"));
		// The sides cycle right, left, both, right, and each step shows its own head on the
		// button.
		shows(run("click Eve 8", "move Eve", "look Eve"), "[Both shoulders] owner MHF_Exclamation", "right: " + pet("CYAN", "Eve") + ", left: " + pet("CYAN", "Eve"));
		shows(run("click Eve 8", "move Eve", "look Eve"), "[Right shoulder] owner MHF_ArrowRight", "right: " + pet("CYAN", "Eve") + ", left: empty");
	}

	@Test
	void removeTakesThePetAway() {
		String removed = run("join Fay Parrots.Menu", "parrots set Fay both red", "as Fay parrots", "click Fay 26", "move Fay", "look Fay");
		shows(removed, "[Fay] Your parrot was removed.", "Fay closed menu", "right: empty, left: empty", "no menu");
	}

	@Test
	void clicksWithoutAPetOrOnPanesDoNothingMore() {
		// Switch and remove both answer the same way when there is no pet.
		shows(run("join Gus Parrots.Menu", "as Gus parrots", "click Gus 8", "click Gus 26"), "[Gus] You don't have a parrot.");
		String pane = run("click Gus 0", "look Gus");
		shows(pane, "click cancelled", "menu Parrot Pets");
		// A pane click is cancelled silently and leaves the menu open.
		assertFalse(pane.contains("[Gus]"), pane);
	}

	@Test
	void flyingEmptiesTheShouldersUntilTheNextMove() {
		run("join Hal", "parrots set Hal right gray");
		// Starting to fly and then moving empties the shoulders; stopping and moving again puts
		// gray back on the right only.
		shows(run("fly Hal", "move Hal", "look Hal"), "right: empty, left: empty, flying: true");
		shows(run("fly Hal", "move Hal", "look Hal"), "right: " + pet("GRAY", "Hal") + ", left: empty, flying: false");
	}

	@Test
	void petCannotBeDroppedIntoTheWorld() {
		// Dropping tries to spawn the shoulder pet into the world; the plug-in cancels that, so
		// the pet stays put.
		shows(run("join Ida", "parrots set Ida right green", "drop Ida", "look Ida"), "cancelled spawn of", "right: " + pet("GREEN", "Ida"));
	}

	/**
	 * Unannotated tests take a default order below Integer.MAX_VALUE, so this one runs last; after
	 * stop the plug-in is disabled.
	 */
	@Test
	@Order(Integer.MAX_VALUE)
	void stopDisablesAndEmptiesEveryShoulder() {
		// Looking at Ida works only because players joined in earlier tests stay online.
		String stopped = run("join Joe", "parrots set Joe both blue", "stop", "look Joe", "look Ida");
		shows(stopped, "[Parrots] Version 1.6.6 Disabled!", "Joe right: empty, left: empty", "Ida right: empty, left: empty");
	}
}
