/*
 * Matches paper, one inspector's or advanced glass and one object that can be marked, and builds
 * an inspection report that carries the object's player list. The report starts flagged
 * ObscureReport. CraftingHandler clears that flag on crafting and leaves the glass and the object
 * in the grid. With a plain glass, SingleReport starts false, and inspectProcess sets it true only
 * if the crafter's name is in the list, then drops Players.
 */
package lorvaTro.crafting;

import lorvaTro.common.MyItems;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class InspectionRecipes implements IRecipe {
	private ItemStack output;

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix, World world) {
		boolean hasPaper = false;
		boolean hasGlass = false;
		boolean hasObject = false;
		boolean overload = false;
		boolean isAdvanced = false;

		int objectSlot = 0;
		ItemStack item;
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			item = craftMatrix.func_70301_a(i);
			if (item != null) {
				if (item.func_77973_b() == Items.field_151121_aF && !hasPaper) {
					hasPaper = true;
				} else if ((item.func_77973_b() == MyItems.inspectorsGlass || item.func_77973_b() == MyItems.advancedGlass) && !hasGlass) {
					hasGlass = true;
					isAdvanced = (item.func_77973_b() == MyItems.advancedGlass);
				} else if (!hasObject && CraftingHandler.isMarkingValid(item)) {
					hasObject = true;
					objectSlot = i;
				} else {
					overload = true;
				}
			}
		}

		if (hasPaper && hasGlass && hasObject && !overload) {
			output = new ItemStack(MyItems.inspectionReport);
			ItemStack object = craftMatrix.func_70301_a(objectSlot);

			NBTTagCompound tag = CraftingHandler.getModTag(output);
			tag.func_74757_a("IsCoin", object.func_77973_b() == MyItems.coin);
			tag.func_74757_a("ObscureReport", true); //flag the report as obscured until crafted
			
			//if the glass is an advanced glass, we copy all the player tags
			if (isAdvanced) {
				// getPlayerListTag creates an empty list on an unnamed object, so such an object
				// gives the report an empty Players list.
				tag.func_74782_a("Players", CraftingHandler.getPlayerListTag(object).func_74737_b());
			} else {
				//mark the report as a single report
				tag.func_74757_a("SingleReport", false);
				tag.func_74782_a("Players", CraftingHandler.getPlayerListTag(object).func_74737_b());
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
