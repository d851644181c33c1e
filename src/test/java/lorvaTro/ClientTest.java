/*
 * Loads the mod once as a client, with tin coins and tin nuggets switched on and Alice as the
 * local player. It then checks what the client side shows: icons, display names, colour tints,
 * tooltips of dies and inspection reports, and the creative tab. The tests build stacks but never
 * craft, so they all read the items that start() loaded.
 */
package lorvaTro;

import static lorvaTro.Game.stack;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorvaTro.common.MyItems;
import lorvaTro.crafting.CraftingHandler;
import lorvaTro.proxies.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.host.Host;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

/** The game on the client side: what the player sees. */
public class ClientTest {
	static EntityPlayer alice = new EntityPlayer("Alice");

	@BeforeClass
	public static void start() throws Exception {
		// The true argument picks the client side, and the config text is written to the mod's
		// config file before loading, so the tin items exist for the checks below.
		new Game(true, alice, "[Allowed Coin Metals]\nallowTin=true\n[Additional Nugget Metals]\naddTinNugget=true\n");
	}

	@Test
	public void loadsWithTheClientProxyAndIcons() {
		assertEquals(ClientProxy.class, LorvaTro.proxy.getClass());
		assertSame(alice, Minecraft.func_71410_x().field_71439_g);
		// Coin damage runs in groups of eleven per metal: 55 is 5×11 and 124 is 11×11+3, which
		// match the expected names ending in 0 and 3, while 176, or 16×11, gets no icon.
		assertEquals("lorvatro:Coin_0", MyItems.coin.func_77617_a(55).toString());
		assertEquals("lorvatro:Coin_3", MyItems.coin.func_77617_a(124).toString());
		assertNull(MyItems.coin.func_77617_a(176));
		assertEquals("lorvatro:Mark_1", MyItems.coinDie.func_77617_a(0).toString());
		assertEquals("lorvatro:Mark_10", MyItems.coinDie.func_77617_a(9).toString());
		assertTrue(MyItems.nugget.func_77623_v());
		assertEquals("lorvatro:nugget_1", MyItems.nugget.func_77618_c(11, 1).toString());
		assertEquals("lorvatro:Mallet", MyItems.mintersMallet.func_77617_a(0).toString());
	}

	@Test
	public void namesAndTints() {
		assertEquals("Unfinished Gold Coin", MyItems.coin.func_77653_i(stack(MyItems.coin, 1, 55)));
		assertEquals("Tin Coin", MyItems.coin.func_77653_i(stack(MyItems.coin, 1, 130)));
		assertEquals("Tin Nugget", MyItems.nugget.func_77653_i(stack(MyItems.nugget, 1, 11)));
		assertEquals("Minter's Mallet", MyItems.mintersMallet.func_77653_i(stack(MyItems.mintersMallet, 1, 0)));
		// 60 lies in gold's group, which starts at 55, and is tinted on pass 0, while 176 falls
		// back to white.
		assertEquals(0xFFF888, MyItems.coin.func_82790_a(stack(MyItems.coin, 1, 60), 0));
		assertEquals(0xFFFFFF, MyItems.coin.func_82790_a(stack(MyItems.coin, 1, 176), 0));
		assertEquals(0xFFF5F5, MyItems.nugget.func_82790_a(stack(MyItems.nugget, 1, 11), 0));
		assertEquals(0xFFFFFF, MyItems.nugget.func_82790_a(stack(MyItems.nugget, 1, 11), 1));
		assertEquals(0xFFFFFF, MyItems.nugget.func_82790_a(stack(MyItems.nugget, 1, 16), 0));
	}

	@Test
	public void dieTooltipShowsTheLocalPlayerInBold() {
		ItemStack die = new ItemStack(MyItems.coinDie);
		CraftingHandler.addPlayer(die, new EntityPlayer("Bob"));
		CraftingHandler.addPlayer(die, alice);
		// Bob signed first, yet the expected list puts Alice, the local player, first and with the
		// bold code; on the server she gets no bold (see LoadServerTest).
		assertEquals(Arrays.asList("\u00a7lMarked by:", " - \u00a7lAlice", " - Bob"), Host.tooltip(die, alice));
	}

	/**
	 * Makes an inspection report by hand rather than by crafting: it sets IsCoin, then each named
	 * key to true in the mod tag, and returns the tooltip as Alice sees it.
	 */
	static List<String> report(boolean isCoin, String... tags) {
		ItemStack report = new ItemStack(MyItems.inspectionReport);
		NBTTagCompound tag = CraftingHandler.getModTag(report);
		tag.func_74757_a("IsCoin", isCoin);
		for (String key : tags)
			tag.func_74757_a(key, true);
		return Host.tooltip(report, alice);
	}

	@Test
	public void reportTooltips() {
		assertEquals(Collections.singletonList("Take the report to read it."), report(true, "ObscureReport"));
		assertEquals(Arrays.asList("\u00a7lMarked by:", "\u00a7onone"), report(true));
		assertEquals(Collections.singletonList("This item bears no mark."), report(false));
		ItemStack single = new ItemStack(MyItems.inspectionReport);
		CraftingHandler.getModTag(single).func_74757_a("IsCoin", false);
		CraftingHandler.getModTag(single).func_74757_a("SingleReport", true);
		CraftingHandler.getModTag(single).func_74778_a("SingleName", "Alice");
		assertEquals(Collections.singletonList("Alice made this item."), Host.tooltip(single, alice));
	}

	@Test
	public void creativeTab() {
		assertEquals("Maker's Mark", Host.tabLabel(LorvaTro.creativeTab));
		assertSame(MyItems.lorvaTro, LorvaTro.creativeTab.func_78016_d());
		List<ItemStack> items = Host.tabItems(LorvaTro.creativeTab);
		// 4 tools and marks, then 10 die types (index 13 holds damage 9), then 22 coins as two
		// groups of eleven (gold from 55 at index 14, tin up to 131 at index 35), then 1 tin
		// nugget at index 36.
		assertEquals(4 + 10 + 22 + 1, items.size());
		assertSame(MyItems.mintersMallet, items.get(0).func_77973_b());
		assertSame(MyItems.lorvaTro, items.get(3).func_77973_b());
		assertEquals(9, items.get(13).func_77960_j());
		assertEquals(55, items.get(14).func_77960_j());
		assertEquals(131, items.get(35).func_77960_j());
		assertEquals(11, items.get(36).func_77960_j());
		for (ItemStack stack : items)
			assertNotSame(MyItems.inspectionReport, stack.func_77973_b());
	}
}
