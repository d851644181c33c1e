/*
 * Loads the mod on the server side with no config file, so the mod writes its defaults. It checks
 * the proxy, the registered items and their order, the recipe and furnace counts, and the default
 * config text. A second test shows a die's tooltip without the client's bold name.
 */
package lorvaTro;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;

import lorvaTro.common.MyItems;
import lorvaTro.crafting.CraftingHandler;
import lorvaTro.proxies.CommonProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.host.Host;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

import org.junit.BeforeClass;
import org.junit.Test;

/** On the server side: the game starts with the mod and no config file. */
public class LoadServerTest {
	static Game game;
	static EntityPlayer alice = new EntityPlayer("Alice");

	@BeforeClass
	public static void start() throws Exception {
		game = new Game(false, alice, null);
	}

	@Test
	public void loadsItemsProxyAndDefaultConfig() throws Exception {
		assertEquals(CommonProxy.class, LorvaTro.proxy.getClass());
		assertNotNull(LorvaTro.instance);
		// The stub registry keeps insertion order, so this fixes the order in which the mod
		// registers its eight items.
		assertEquals(Arrays.asList("mintersMallet", "inspectorsGlass", "advancedGlass", "lorvaTro", "coinDie", "coin", "nugget", "inspectionReport"),
				Arrays.asList(GameRegistry.items.keySet().toArray()));
		assertSame(MyItems.coin, GameRegistry.items.get("coin"));
		assertFalse(GameRegistry.recipes.isEmpty());
		assertEquals(11, FurnaceRecipes.func_77602_a().results.size());

		String config = game.config();
		// Counts '=' characters: a split with limit -1 keeps trailing empty parts, so
		// "a=b=".split("=", -1) has three parts and gives 2; here the default file must hold 34.
		assertEquals(34, config.split("=", -1).length - 1);
		for (String entry : new String[] { "[Allowed Coin Metals]", "allowGold=true", "allowTin=false", "allowAluminium=false",
				"# !WARNING! If you emable Iron Coins", "[Additional Nugget Metals]", "addTinNugget=false", "[Settings]",
				"canMeltCoins=true", "startupUpdateCheck=true", "steelMakersMarks=false" })
			assertTrue(entry, config.contains(entry));
	}

	@Test
	public void dieTooltipOnTheServerHasNoBoldName() {
		ItemStack die = new ItemStack(MyItems.coinDie);
		CraftingHandler.addPlayer(die, alice);
		assertEquals(Arrays.asList("\u00a7lMarked by:", " - Alice"), Host.tooltip(die, alice));
	}
}
