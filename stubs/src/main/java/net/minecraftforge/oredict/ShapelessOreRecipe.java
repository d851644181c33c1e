/*
 * Stand-in for the game's API (Forge for Minecraft 1.7.10), not the game: a recipe that uses each
 * ingredient once, in any slots, and nothing more. An ingredient is an ItemStack, an Item or an
 * ore name.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final List<Object> ingredients = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack output, Object... recipe) {
        this.output = output;
        for (Object ingredient : recipe)
            ingredients.add(ingredient instanceof String ? OreDictionary.getOres((String) ingredient) : ingredient);
    }

    /**
     * The same item at the same damage, or at any damage for OreDictionary.WILDCARD_VALUE; for an
     * ore name's list, any stack in it.
     */
    public static boolean matches(Object ingredient, ItemStack stack) {
        if (stack == null)
            return false;
        if (ingredient instanceof List) {
            for (Object ore : (List<?>) ingredient)
                if (matches(ore, stack))
                    return true;
            return false;
        }
        ItemStack wanted = ingredient instanceof Item ? new ItemStack((Item) ingredient) : (ItemStack) ingredient;
        return wanted.func_77973_b() == stack.func_77973_b()
                && (wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || wanted.func_77960_j() == stack.func_77960_j());
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world) {
        List<Object> missing = new ArrayList<Object>(ingredients);
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack stack = grid.func_70301_a(i);
            if (stack == null)
                continue;
            int found = -1;
            for (int j = 0; j < missing.size() && found < 0; j++)
                if (matches(missing.get(j), stack))
                    found = j;
            if (found < 0)
                return false;
            missing.remove(found);
        }
        return missing.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return ingredients.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
