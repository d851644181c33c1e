/*
 * Loads the mod on the server side from a config the player edited by hand, with a non-boolean
 * value for gold, tin on, coin melting off and steel marks on. The first test checks that each
 * switch changes what gets registered. The second edits one key through Config.setValue and
 * compares the whole file with the old text.
 */
package lorvaTro;

import static lorvaTro.Game.stack;
import static org.junit.Assert.*;

import lorvaTro.common.Config;
import lorvaTro.common.MyItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/** A config file the player edited before the game starts, and Config.setValue. */
public class ConfigTest {
	static Game game;
	static EntityPlayer alice = new EntityPlayer("Alice");
	static Item tinIngot = new Item().func_77655_b("tinIngot");
	static Item steelIngot = new Item().func_77655_b("steelIngot");

	@BeforeClass
	public static void start() throws Exception {
		// another mod's ingots
		OreDictionary.registerOre("ingotTin", new ItemStack(tinIngot));
		OreDictionary.registerOre("ingotSteel", new ItemStack(steelIngot));
		// Both ores are registered before new Game, so they are already in the dictionary while
		// the mod loads.
		game = new Game(false, alice, "[Allowed Coin Metals]\nallowGold=maybe\nallowTin=true\n\n"
				+ "[Additional Nugget Metals]\naddTinNugget=true\n\n[Settings]\ncanMeltCoins=false\nsteelMakersMarks=true\n");
	}

	@Test
	public void switchesChangeWhatLoads() {
		assertSame(MyItems.nugget, OreDictionary.getOres("nuggetTin").get(0).func_77973_b());
		assertEquals(11, OreDictionary.getOres("nuggetTin").get(0).func_77960_j());

		ItemStack tinBlanks = game.craft(alice, stack(MyItems.mintersMallet, 1, 0), stack(tinIngot, 1, 0));
		assertEquals(121, tinBlanks.func_77960_j());
		// "maybe" is no boolean, so gold keeps its default: allowed
		ItemStack goldBlanks = game.craft(alice, stack(MyItems.mintersMallet, 1, 0), stack(Items.field_151043_k, 1, 0));
		assertEquals(55, goldBlanks.func_77960_j());

		// With canMeltCoins=false the furnace has no recipes, against 11 by default in
		// LoadServerTest.
		assertTrue(FurnaceRecipes.func_77602_a().results.isEmpty());

		// With steelMakersMarks on, field_151042_j no longer makes a mark, and the item filed as
		// ingotSteel does.
		assertNull(game.craft(alice, stack(MyItems.mintersMallet, 1, 0), stack(Items.field_151042_j, 1, 0)));
		assertSame(MyItems.lorvaTro, game.craft(alice, stack(MyItems.mintersMallet, 1, 0), stack(steelIngot, 1, 0)).func_77973_b());
	}

	@Test
	public void setValueRewritesOneKey() throws Exception {
		String before = game.config();
		assertTrue(before.contains("canMeltCoins=false"));
		Config.setValue("Settings", "canMeltCoins", true);
		// Only that one value changes; every other line of the file must come back unchanged.
		assertEquals(before.replace("canMeltCoins=false", "canMeltCoins=true"), game.config());
	}
}
