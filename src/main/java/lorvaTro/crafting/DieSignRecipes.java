/*
 * Matches flint with either an undamaged marker or an undamaged coin die that still has room for
 * names, and yields a die flagged by setPlayerAddFlag. Flint with a marker makes a new die, while
 * flint with a die gives back that die. After crafting, CraftingHandler adds the crafter's name to
 * any die made with flint.
 */
package lorvaTro.crafting;

import lorvaTro.common.Config;
import lorvaTro.common.MyItems;
import lorvaTro.items.ItemCoinDie;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class DieSignRecipes implements IRecipe {
	private ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world) {
		boolean hasDie = false;
		boolean hasMark = false;
		boolean hasFlint = false;
		boolean overload = false;

		int slot = 0;
		ItemStack item;
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			item = craftMatrix.func_70301_a(i);
			if (item != null) {
				if (item.func_77973_b() == Items.field_151145_ak && !hasFlint) { //if its flint
					hasFlint = true;
				} else if (item.func_77973_b() == MyItems.lorvaTro && !hasDie && !hasMark && item.func_77960_j() == 0) { //if its a marker
					hasMark = true;
					slot = i;
				} else if (item.func_77973_b() == MyItems.coinDie && !hasDie && !hasMark && item.func_77973_b().getDisplayDamage(item) == 0 && CraftingHandler.getPlayerListTag(item).func_74745_c() < Config.settings.maxCoiners) { //if the tag list is not full
					hasDie = true;
					slot = i;
				} else {
					overload = true;
				}
			}
		}

		if (hasFlint && hasDie && !overload) {
			output = craftMatrix.func_70301_a(slot).func_77946_l();
			((ItemCoinDie)output.func_77973_b()).setPlayerAddFlag(output);
			return true;
		} else if (hasFlint && hasMark && !overload) {
			output = new ItemStack(MyItems.coinDie);
			((ItemCoinDie)output.func_77973_b()).setPlayerAddFlag(output);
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
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

}
