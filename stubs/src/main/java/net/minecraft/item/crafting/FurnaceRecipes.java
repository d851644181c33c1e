/* Stand-in for the game's API (Minecraft 1.7.10), not the game: what the furnace makes of a stack. */
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    /** Results keyed by the input's item and damage. */
    public final Map<List<Object>, ItemStack> results = new HashMap<List<Object>, ItemStack>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public static List<Object> key(ItemStack input) {
        return Arrays.<Object>asList(input.func_77973_b(), input.func_77960_j());
    }

    public void func_151394_a(ItemStack input, ItemStack result, float experience) {
        results.put(key(input), result);
    }
}
