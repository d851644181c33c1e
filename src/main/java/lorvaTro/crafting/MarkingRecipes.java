/*
 * Matches a mallet, a marker and one object that canBeMarked accepts, and outputs the object with
 * needsSignature set in its mod tag. On crafting, CraftingHandler damages the marker and adds the
 * crafter's name to the output. It also signs any inventory stack flagged needsSignature and
 * clears that flag.
 */
package lorvaTro.crafting;

import lorvaTro.common.MyItems;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class MarkingRecipes implements IRecipe {
	private ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world) {
		boolean hasMallet = false;
		boolean hasMark = false;
		boolean hasObject = false;
		boolean overload = false;
		
		int objectSlot = 0;
		ItemStack item;
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			item = craftMatrix.func_70301_a(i);
			if (item != null) {
				if (item.func_77973_b() == MyItems.mintersMallet && !hasMallet) { //if its a mallet
					hasMallet = true;
				} else if (item.func_77973_b() == MyItems.lorvaTro && !hasMark) { //if its a marker
					hasMark = true;
				} else if (!hasObject && CraftingHandler.canBeMarked(item)) {
					hasObject = true;
					objectSlot = i;
				} else {
					overload = true;
				}
			}
		}

		if (hasMallet && hasMark && hasObject && !overload) {
			ItemStack object = craftMatrix.func_70301_a(objectSlot);
			output = object.func_77946_l();
			CraftingHandler.getModTag(output).func_74757_a("needsSignature", true);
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
