/*
 * Matches a grid holding exactly one coin die, one blank coin and one minter's mallet, and builds
 * the struck coin that the die and coin produce. func_77569_a stores that coin in output, and
 * func_77572_b and func_77571_b hand it back, so they depend on a successful match having run
 * first. After crafting, CraftingHandler swaps the mallet for a more damaged one and calls
 * useInCrafting on the die.
 */
package lorvaTro.crafting;

import lorvaTro.common.Config;
import lorvaTro.common.MyItems;
import lorvaTro.items.ItemCoinDie;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class CoiningRecipes implements IRecipe {
	private ItemStack output;
	
	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world) {
		boolean hasDie = false;
		boolean hasMallet = false;
		boolean hasCoin = false;
		boolean overload = false;
		
		ItemStack coin = null;
		ItemStack die = null;
		ItemStack item;
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			item = craftMatrix.func_70301_a(i);
			if (item != null) {
				if (item.func_77973_b() == MyItems.coinDie && !hasDie) {
					hasDie = true;
					die = item;
				} else if (item.func_77973_b() == MyItems.coin && !hasCoin && item.func_77960_j() % (Config.settings.coinTypes + 1) == 0) {
					hasCoin = true;
					coin = item;
				} else if (item.func_77973_b() == MyItems.mintersMallet && !hasMallet) {
					hasMallet = true;
				} else {
					overload = true;
				}
			}
		}
		
		if (hasDie && hasMallet && hasCoin && !overload) {
			// A die of damage 2 on a blank coin of damage 5 gives a coin of damage 5 + 2 + 1 = 8.
			output = new ItemStack(MyItems.coin, 1, coin.func_77960_j() + die.func_77960_j() + 1);
			((ItemCoinDie)die.func_77973_b()).matchTags(output, die);
			// Any Damage entry under LorvaTro is dropped from the coin, and the die's custom
			// display name is carried over as the coin's Name.
			if (output.func_77978_p().func_74775_l("LorvaTro").func_74764_b("Damage"))
				output.func_77978_p().func_74775_l("LorvaTro").func_82580_o("Damage");
			if (die.func_77978_p() != null && die.func_77978_p().func_74764_b("display")) {
				NBTTagCompound displayTag = die.func_77978_p().func_74775_l("display");
				if (displayTag.func_74764_b("Name"))
					output.func_77978_p().func_74775_l("LorvaTro").func_74778_a("Name", displayTag.func_74779_i("Name"));
			}
			return true;
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return 3;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

}
