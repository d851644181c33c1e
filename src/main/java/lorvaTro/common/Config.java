/*
 * Reads the mod's Forge configuration file during pre-initialization into static tables that the
 * rest of the mod reads: per-metal coin and nugget switches and a few global settings. The metals
 * class fixes a metal index from 0 to 15. The same index is used by names, colors, both boolean
 * arrays and the item metadata that MyItems computes. load must run before any of these are read.
 * It also keeps the file so setValue can later rewrite single entries. Config.get adds any missing
 * key with its default, and the final save writes those keys out.
 */
package lorvaTro.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class Config {

	/**
	 * Index constants for the sixteen metals; each value is the position of that metal in names,
	 * colors, allowedMetals and allowedNuggets.
	 */
	public static class metals {
		public static int aluminum = 0;
		public static int coal = 1;
		public static int chromium = 2;
		public static int cobalt = 3;
		public static int copper = 4;
		public static int gold = 5;
		public static int iron = 6;
		public static int lead = 7;
		public static int nickel = 8;
		public static int platinum = 9;
		public static int silver = 10;
		public static int tin = 11;
		public static int titanium = 12;
		public static int tungsten = 13;
		public static int uranium = 14;
		public static int zinc = 15;
		/**
		 * Names are capitalized or lower-cased to build ore dictionary keys, so index 11 gives
		 * "nuggetTin", "ingotTin" and "tinIngot".
		 */
		public static String[] names = {
				"aluminum",	"carbon",	"chromium",	"cobalt",
				"copper",		"gold",		"iron",		"lead",
				"nickel",		"platinum",	"silver",	"tin",
				"titanium",		"tungsten",	"uranium",	"zinc"
		};
		/**
		 * All false until Config.load fills them; allowedNuggets decides which nugget metadata
		 * values get ore entries and recipes.
		 */
		public static boolean[] allowedMetals = new boolean[16];
		public static boolean[] allowedNuggets = new boolean[16];
		/**
		 * One color integer per metal index, parallel to names.
		 */
		public static int[] colors = {
			0xCCCCCC, 0x664444, 0xDDE3DD, 0xAAAACC,
			0xDD8833, 0xFFF888, 0xAAA0A0, 0x998888,
			0xAAA099, 0xEEEEEE, 0xE5E5F0, 0xFFF5F5,
			0xEEEEF5, 0x777788, 0x88EE88, 0xFAFAFA
		};
	}
	
	public static class settings {
		public static boolean canMeltCoin;
		public static boolean versionCheck;
		public static boolean useSteelDies;
		/**
		 * Each metal owns coinTypes+1 consecutive coin metadata values, so with 10 tin (index 11)
		 * starts at 121 and ends at 131.
		 */
		public static int coinTypes = 10;
		public static int maxCoiners = 16;
	}
	
	/**
	 * Null until load runs; setValue reopens this same file.
	 */
	private static File configFile;
	public static void load( FMLPreInitializationEvent event ) {
		configFile = event.getSuggestedConfigurationFile();
		Configuration config = new Configuration(configFile);
		config.load();
			// Each switch defaults to false except gold, and getBoolean falls back to the given
			// default if the stored value is not a boolean.
			metals.allowedMetals[metals.aluminum] = config.get("Allowed Coin Metals", "allowAluminium", false).getBoolean(false);
			metals.allowedMetals[metals.coal] = config.get("Allowed Coin Metals", "allowCoal", false).getBoolean(false);
			metals.allowedMetals[metals.chromium] = config.get("Allowed Coin Metals", "allowChromium", false).getBoolean(false);
			metals.allowedMetals[metals.cobalt] = config.get("Allowed Coin Metals", "allowCobalt", false).getBoolean(false);
			metals.allowedMetals[metals.copper] = config.get("Allowed Coin Metals", "allowCopper", false).getBoolean(false);
			metals.allowedMetals[metals.gold] = config.get("Allowed Coin Metals", "allowGold", true).getBoolean(true);
			// Iron is read through a Property so a comment can be attached; the comment is written
			// to the file on save.
			Property tempProp = config.get("Allowed Coin Metals", "allowIron", false);
			tempProp.comment = "!WARNING! If you emable Iron Coins make sure to set Steel Makers Marks to true (and use a mod that provides a Steel Ingot),or you wont be able to finish ANY coins.";
			metals.allowedMetals[metals.iron] = tempProp.getBoolean(false);
			metals.allowedMetals[metals.lead] = config.get("Allowed Coin Metals", "allowLead", false).getBoolean(false);
			metals.allowedMetals[metals.nickel] = config.get("Allowed Coin Metals", "allowNickel", false).getBoolean(false);
			metals.allowedMetals[metals.platinum] = config.get("Allowed Coin Metals", "allowPlatinum", false).getBoolean(false);
			metals.allowedMetals[metals.silver] = config.get("Allowed Coin Metals", "allowSilver", false).getBoolean(false);
			metals.allowedMetals[metals.tin] = config.get("Allowed Coin Metals", "allowTin", false).getBoolean(false);
			metals.allowedMetals[metals.titanium] = config.get("Allowed Coin Metals", "allowTitanium", false).getBoolean(false);
			metals.allowedMetals[metals.tungsten] = config.get("Allowed Coin Metals", "allowTungsten", false).getBoolean(false);
			metals.allowedMetals[metals.uranium] = config.get("Allowed Coin Metals", "allowUranium", false).getBoolean(false);
			metals.allowedMetals[metals.zinc] = config.get("Allowed Coin Metals", "allowZinc", false).getBoolean(false);
			
			metals.allowedNuggets[metals.aluminum] = config.get("Additional Nugget Metals", "addAluminiumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.aluminum] = config.get("Additional Nugget Metals", "addAluminiumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.coal] = config.get("Additional Nugget Metals", "addCoalNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.chromium] = config.get("Additional Nugget Metals", "addChromiumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.cobalt] = config.get("Additional Nugget Metals", "addCobaltNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.copper] = config.get("Additional Nugget Metals", "addCopperNugget", false).getBoolean(false);
			// The gold nugget switch is never read from the file and is always false, so MyItems
			// never registers its own gold nugget and always looks up gold nuggets in the ore
			// dictionary.
			metals.allowedNuggets[metals.gold] = false;
			metals.allowedNuggets[metals.iron] = config.get("Additional Nugget Metals", "addIronNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.lead] = config.get("Additional Nugget Metals", "addLeadNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.nickel] = config.get("Additional Nugget Metals", "addNickelNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.platinum] = config.get("Additional Nugget Metals", "addPlatinumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.silver] = config.get("Additional Nugget Metals", "addSilverNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.tin] = config.get("Additional Nugget Metals", "addTinNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.titanium] = config.get("Additional Nugget Metals", "addTitaniumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.tungsten] = config.get("Additional Nugget Metals", "addTungstenNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.uranium] = config.get("Additional Nugget Metals", "addUraniumNugget", false).getBoolean(false);
			metals.allowedNuggets[metals.zinc] = config.get("Additional Nugget Metals", "addZincNugget", false).getBoolean(false);
			
			// These three flags control coin smelting, the startup check and whether the mark
			// recipe asks for a steel ingot instead of Items.field_151042_j.
			settings.canMeltCoin = config.get("Settings", "canMeltCoins", true).getBoolean(true);
			settings.versionCheck = config.get("Settings", "startupUpdateCheck", true).getBoolean(true);
			settings.useSteelDies = config.get("Settings", "steelMakersMarks", false).getBoolean(false);
		config.save();
	}
	
	/**
	 * Opens a fresh Configuration on the file saved by load, so load must have run first. Passing
	 * value as both default and new value stores it whether or not the key already existed.
	 */
	public static void setValue(String catagory, String attribute, boolean value){
		Configuration config = new Configuration(configFile);
		config.load();
			config.get(catagory, attribute, value).set(value);
		config.save();
	}
	
}
