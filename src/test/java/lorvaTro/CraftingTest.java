/*
 * Loads the mod once on the server side, with tin and copper coins and tin and iron nuggets
 * switched on. Each craft goes through Game.craft, which fills a fresh grid row by row and keeps
 * it in game.grid. A test can then read what the table left behind: worn tools, used-up marks,
 * dies and blanks. Smelting goes through melt and never touches the grid.
 */
package lorvaTro;

import static lorvaTro.Game.stack;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import lorvaTro.common.MyItems;
import lorvaTro.crafting.CraftingHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.host.Host;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/** Tools, marks, coins, nuggets, dies and reports, crafted at the host's table and smelted in its furnace. */
public class CraftingTest {
	static Game game;
	static EntityPlayer alice = new EntityPlayer("Alice");
	static EntityPlayer bob = new EntityPlayer("Bob");
	static Item tinIngot = new Item().func_77655_b("tinIngot");
	static Item silverIngot = new Item().func_77655_b("silverIngot");
	static Item copperNugget = new Item().func_77655_b("copperNugget");

	@BeforeClass
	public static void start() throws Exception {
		// what other mods put in the ore dictionary
		OreDictionary.registerOre("ingotTin", new ItemStack(tinIngot));
		// Silver is filed under silverIngot and copper's nugget under copperNugget; silver is not
		// switched on, and a copper coin melts to this copperNugget item.
		OreDictionary.registerOre("silverIngot", new ItemStack(silverIngot));
		OreDictionary.registerOre("copperNugget", new ItemStack(copperNugget));
		game = new Game(false, alice, "[Allowed Coin Metals]\nallowTin=true\nallowCopper=true\n"
				+ "[Additional Nugget Metals]\naddTinNugget=true\naddIronNugget=true\n");
	}

	static ItemStack mallet(int damage) {
		return stack(MyItems.mintersMallet, 1, damage);
	}

	static ItemStack one(Item item) {
		return new ItemStack(item);
	}

	/**
	 * The type is the item damage and the wear is a byte named Damage in the mod tag; the names
	 * are signed in the order given.
	 */
	static ItemStack die(int type, int damage, String... names) {
		ItemStack die = stack(MyItems.coinDie, 1, type);
		CraftingHandler.getModTag(die).func_74774_a("Damage", (byte) damage);
		for (String name : names)
			CraftingHandler.addPlayer(die, new EntityPlayer(name));
		return die;
	}

	static String names(ItemStack stack) {
		NBTTagList list = CraftingHandler.getPlayerListTag(stack);
		String[] names = new String[list.func_74745_c()];
		for (int i = 0; i < names.length; i++)
			names[i] = list.func_150307_f(i);
		return Arrays.toString(names);
	}

	@Test
	public void craftsTheTools() {
		ItemStack stick = one(Items.field_151055_y), stone = one(Blocks.field_150348_b), pane = one(Blocks.field_150410_aZ);
		// The rows read _ S _ / _ k S / k _ _ (S stone, k stick); the next craft is its left-right
		// mirror and also gives a mallet.
		assertSame(MyItems.mintersMallet, game.craft(alice, null, stone, null, null, stick, stone, stick, null, null).func_77973_b());
		assertSame(MyItems.mintersMallet, game.craft(alice, null, stone, null, stone, stick, null, null, null, stick).func_77973_b());
		// Pane at middle right with the stick below-left of it; the next craft shifts the pair to
		// the top-left corner, so the shape may sit anywhere.
		assertSame(MyItems.inspectorsGlass, game.craft(alice, null, null, null, null, null, pane, null, stick, null).func_77973_b());
		assertSame(MyItems.inspectorsGlass, game.craft(alice, pane, null, null, null, stick).func_77973_b());
		assertSame(MyItems.advancedGlass, game.craft(alice, null, one(Items.field_151045_i), null, one(Items.field_151055_y)).func_77973_b());
		// the shape must be whole, and nothing else may lie in the grid
		assertNull(game.craft(alice, null, stone, null, null, stick, stone, null, null, null));
		assertNull(game.craft(alice, pane, stone, null, null, stick));
	}

	@Test
	public void makersMarkWearsTheMallet() {
		// A fresh mallet and field_151042_j make a mark of damage 0; the mallet stays in slot 0 as
		// one item at wear 1, and the ingot's slot empties.
		ItemStack mark = game.craft(alice, mallet(0), one(Items.field_151042_j));
		assertSame(MyItems.lorvaTro, mark.func_77973_b());
		assertEquals(0, mark.func_77960_j());
		assertEquals(1, game.grid.func_70301_a(0).func_77960_j());
		assertEquals(1, game.grid.func_70301_a(0).field_77994_a);
		assertNull(game.grid.func_70301_a(1));
		// the 256th use breaks the mallet
		assertNotNull(game.craft(alice, mallet(255), one(Items.field_151042_j)));
		assertNull(game.grid.func_70301_a(0));
		assertNull(game.craft(alice, mallet(0), one(Items.field_151042_j), one(Items.field_151055_y)));
	}

	@Test
	public void blankCoinsOfAllowedMetals() {
		// Gold blanks come eight at a time with damage 55, the start of gold's group; tin gives
		// 121 with the mallet in the third slot, so the ingredients may lie in any slots.
		ItemStack gold = game.craft(alice, mallet(0), one(Items.field_151043_k));
		assertEquals(8, gold.field_77994_a);
		assertEquals(55, gold.func_77960_j());
		ItemStack tin = game.craft(alice, one(tinIngot), null, mallet(0));
		assertEquals(8, tin.field_77994_a);
		assertEquals(121, tin.func_77960_j());
		assertEquals(1, game.grid.func_70301_a(2).func_77960_j());
		assertNull(game.craft(alice, mallet(0), one(silverIngot)));
	}

	@Test
	public void nuggets() {
		ItemStack[] ironNuggets = new ItemStack[9], tinNuggets = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			ironNuggets[i] = stack(MyItems.nugget, 1, 6);
			tinNuggets[i] = stack(MyItems.nugget, 1, 11);
		}
		// Nine iron nuggets (damage 6) make field_151042_j, and nine tin nuggets (damage 11) make
		// the tinIngot filed as ingotTin; one ingot alone gives nine back, and eight nuggets give
		// nothing.
		assertSame(Items.field_151042_j, game.craft(alice, ironNuggets).func_77973_b());
		assertSame(tinIngot, game.craft(alice, tinNuggets).func_77973_b());
		ItemStack fromIron = game.craft(alice, null, one(Items.field_151042_j));
		assertEquals(9, fromIron.field_77994_a);
		assertEquals(6, fromIron.func_77960_j());
		ItemStack fromTin = game.craft(alice, one(tinIngot));
		assertEquals(9, fromTin.field_77994_a);
		assertEquals(11, fromTin.func_77960_j());
		assertEquals(11, OreDictionary.getOres("nuggetTin").get(0).func_77960_j());
		tinNuggets[8] = null;
		assertNull(game.craft(alice, tinNuggets));
	}

	/**
	 * Gives a new player two coins of one damage and smelts them; one coin must be used when
	 * something comes out, and none otherwise.
	 */
	static ItemStack melt(int coinMeta) {
		EntityPlayer smith = new EntityPlayer("Smith");
		Host.give(smith, stack(MyItems.coin, 2, coinMeta));
		ItemStack result = Host.smelt(smith, 0);
		assertEquals(result == null ? 2 : 1, smith.field_71071_by.func_70301_a(0).field_77994_a);
		return result;
	}

	@Test
	public void meltsCoins() {
		// 60 is gold struck with die type 4 (55+4+1); 122 is tin struck with type 0; 47 is copper
		// (4×11+3); 77, a blank of group 7, gives nothing.
		assertSame(Items.field_151074_bl, melt(60).func_77973_b());
		ItemStack tinNugget = melt(122);
		assertSame(MyItems.nugget, tinNugget.func_77973_b());
		assertEquals(11, tinNugget.func_77960_j());
		assertSame(copperNugget, melt(4 * 11 + 3).func_77973_b());
		assertNull(melt(7 * 11));
	}

	@Test
	public void makesAndSignsDies() {
		// field_151145_ak with a mark makes a die signed by the crafter, leaves no addPlayerFlag
		// in its tag and uses the mark up.
		ItemStack die = game.craft(alice, one(Items.field_151145_ak), one(MyItems.lorvaTro));
		assertSame(MyItems.coinDie, die.func_77973_b());
		assertEquals("[Alice]", names(die));
		assertFalse(CraftingHandler.getModTag(die).func_74764_b("addPlayerFlag"));
		assertNull(game.grid.func_70301_a(1));

		// Bob signs the die lying in slot 2, which empties; Alice signing again changes nothing,
		// so no name appears twice.
		ItemStack signed = game.craft(bob, one(Items.field_151145_ak), null, die);
		assertEquals("[Alice, Bob]", names(signed));
		assertNull(game.grid.func_70301_a(2));
		assertEquals("[Alice, Bob]", names(game.craft(alice, signed, one(Items.field_151145_ak))));
	}

	@Test
	public void dieSigningRefusesWornDiesWornMarksAndFullDies() {
		assertNull(game.craft(alice, one(Items.field_151145_ak), die(0, 1, "Bob")));
		assertNull(game.craft(alice, one(Items.field_151145_ak), stack(MyItems.lorvaTro, 1, 1)));
		String[] fifteen = new String[15];
		for (int i = 0; i < 15; i++)
			fifteen[i] = "Coiner" + (char) ('a' + i);
		// Fifteen names plus Alice make 16, which is accepted; Bob, as a 17th, is refused.
		assertEquals(16, CraftingHandler.getPlayerListTag(game.craft(alice, one(Items.field_151145_ak), die(0, 0, fifteen))).func_74745_c());
		assertNull(game.craft(bob, one(Items.field_151145_ak), game.craft(alice, one(Items.field_151145_ak), die(0, 0, fifteen))));
		assertNull(game.craft(alice, one(Items.field_151145_ak), one(MyItems.lorvaTro), one(MyItems.lorvaTro)));
	}

	@Test
	public void changesTheDieType() {
		// The mallet turns type 3 into 4, keeping the signers, and wears itself to 1; type 9 wraps
		// to 0, and a worn die refuses.
		ItemStack next = game.craft(alice, die(3, 0, "Bob"), mallet(0));
		assertEquals(4, next.func_77960_j());
		assertEquals("[Bob]", names(next));
		assertEquals(1, game.grid.func_70301_a(1).func_77960_j());
		assertEquals(0, game.craft(alice, mallet(0), die(9, 0, "Bob")).func_77960_j());
		assertNull(game.craft(alice, mallet(0), die(3, 1, "Bob")));
	}

	@Test
	public void strikesCoinsAndWearsTheDie() {
		ItemStack die = die(2, 0, "Alice", "Bob");
		Host.rename(die, "Crown");
		ItemStack coin = game.craft(alice, die, mallet(0), stack(MyItems.coin, 8, 55));
		// The blank's 55, plus die type 2, plus one.
		assertEquals(55 + 2 + 1, coin.func_77960_j());
		assertEquals("[Alice, Bob]", names(coin));
		// The coin takes the die's signers and its name Crown but not its Damage; the same die
		// object stays in slot 0 with one wear, and the eight blanks drop to seven.
		assertFalse(CraftingHandler.getModTag(coin).func_74764_b("Damage"));
		assertEquals("Crown", MyItems.coin.func_77653_i(coin));
		assertSame(die, game.grid.func_70301_a(0));
		assertEquals(1, MyItems.coinDie.getDisplayDamage(die));
		assertEquals(1, game.grid.func_70301_a(1).func_77960_j());
		assertEquals(7, game.grid.func_70301_a(2).field_77994_a);

		// a struck coin is no blank, and a die's last strike uses it up
		assertNull(game.craft(alice, die, mallet(0), coin));
		// A die already worn 64 times still strikes a tin blank, then leaves the grid.
		assertNotNull(game.craft(alice, die(2, 64), mallet(0), stack(MyItems.coin, 1, 121)));
		assertNull(game.grid.func_70301_a(0));
	}

	@Test
	public void marksATool() {
		// The mark signs the damage-7 mallet for Alice, which keeps its wear, and is worn to 1
		// itself.
		ItemStack marked = game.craft(alice, mallet(0), one(MyItems.lorvaTro), mallet(7));
		assertSame(MyItems.mintersMallet, marked.func_77973_b());
		assertEquals(7, marked.func_77960_j());
		assertEquals("[Alice]", names(marked));
		assertEquals(1, game.grid.func_70301_a(1).func_77960_j());
		// a signed tool cannot be marked again, the 4th use uses up the mark
		assertNull(game.craft(bob, mallet(0), one(MyItems.lorvaTro), marked));
		// A mark at damage 3 is on its fourth use and leaves slot 1.
		assertNotNull(game.craft(alice, mallet(0), stack(MyItems.lorvaTro, 1, 3), mallet(0)));
		assertNull(game.grid.func_70301_a(1));
		// a mark is no tool, and a player without a name signs nothing
		assertNull(game.craft(alice, mallet(0), one(MyItems.lorvaTro), one(MyItems.lorvaTro)));
		assertEquals("[]", names(game.craft(new EntityPlayer(""), mallet(0), one(MyItems.lorvaTro), mallet(0))));
	}

	@Test
	public void inspectsCoinsAndTools() {
		ItemStack coin = stack(MyItems.coin, 3, 57);
		CraftingHandler.addPlayer(coin, alice);
		CraftingHandler.addPlayer(coin, bob);
		// The basic glass only tells whether the crafter is a signer; field_151121_aF in slot 0 is
		// used up, while the glass and all three coins stay.
		ItemStack report = game.craft(alice, one(Items.field_151121_aF), one(MyItems.inspectorsGlass), coin);
		assertEquals(Collections.singletonList("Alice struck this coin."), Host.tooltip(report, alice));
		assertSame(MyItems.inspectorsGlass, game.grid.func_70301_a(1).func_77973_b());
		assertEquals(3, game.grid.func_70301_a(2).field_77994_a);
		assertNull(game.grid.func_70301_a(0));

		ItemStack other = game.craft(new EntityPlayer("Carol"), one(Items.field_151121_aF), coin, one(MyItems.inspectorsGlass));
		assertEquals(Collections.singletonList("Carol did not strike this coin."), Host.tooltip(other, alice));

		// The advanced glass lists every signer in signing order and stays in the grid; on this
		// server side no name is bold.
		ItemStack advanced = game.craft(bob, coin, one(MyItems.advancedGlass), one(Items.field_151121_aF));
		assertEquals(Arrays.asList("\u00a7lMarked by:", " - Alice", " - Bob"), Host.tooltip(advanced, bob));
		assertNotNull(game.grid.func_70301_a(1));

		ItemStack tool = mallet(0);
		CraftingHandler.addPlayer(tool, bob);
		ItemStack toolReport = game.craft(alice, one(MyItems.advancedGlass), tool, one(Items.field_151121_aF));
		assertEquals(Collections.singletonList("Made by Bob."), Host.tooltip(toolReport, alice));

		// A report alone crafts back into field_151121_aF, and a stray stick blocks the
		// inspection.
		assertSame(Items.field_151121_aF, game.craft(alice, report).func_77973_b());
		assertNull(game.craft(alice, one(Items.field_151121_aF), one(MyItems.inspectorsGlass), coin, one(Items.field_151055_y)));
	}
}
