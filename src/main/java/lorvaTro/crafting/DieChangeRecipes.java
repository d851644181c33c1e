/*
 * Matches a mallet plus one undamaged coin die, and turns the die into a die for the next coin
 * type, carrying its tags over through matchTags. The new die is kept in output for func_77572_b
 * and func_77571_b.
 */
package lorvaTro.crafting;

import lorvaTro.common.Config;
import lorvaTro.common.MyItems;
import lorvaTro.items.ItemCoinDie;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class DieChangeRecipes implements IRecipe {
	private ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world) {
		boolean hasMallet = false;
		boolean hasDie = false;
		int dieSlot = 0;
		boolean overload = false;

		ItemStack item;
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			item = craftMatrix.func_70301_a(i);
			if (item != null) {
				if (item.func_77973_b() == MyItems.mintersMallet && !hasMallet) {
					hasMallet = true;
				} else if (item.func_77973_b() == MyItems.coinDie && !hasDie && item.func_77973_b().getDisplayDamage(item) == 0) {
					hasDie = true;
					dieSlot = i;
				} else {
					overload = true;
				}
			}
		}

		if (hasMallet && hasDie && !overload) {
			// The type wraps around. With coinTypes 4, die 3 becomes (3 + 1) % 4 = 0.
			output = new ItemStack(MyItems.coinDie, 1, (craftMatrix.func_70301_a(dieSlot).func_77960_j() + 1) % Config.settings.coinTypes);
			((ItemCoinDie)output.func_77973_b()).matchTags(output, craftMatrix.func_70301_a(dieSlot));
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
