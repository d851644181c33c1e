/*
 * Stand-in for the game's API (Forge Mod Loader for Minecraft 1.7.10), not the game: the item
 * registry and the crafting table's recipe list, searched in the order recipes were added.
 */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    public static void addRecipe(IRecipe recipe) {
        recipes.add(recipe);
    }

    /** Rows of characters, then each character with its ItemStack or Item; a space is an empty slot. */
    public static void addRecipe(ItemStack output, Object... recipe) {
        addRecipe(new ShapedRecipe(output, recipe));
    }

    public static void addShapelessRecipe(ItemStack output, Object... ingredients) {
        // Forge's own addShapelessRecipe builds a vanilla ShapelessRecipes from stacks, items and
        // blocks; this stub builds a ShapelessOreRecipe instead.
        addRecipe(new ShapelessOreRecipe(output, ingredients));
    }

    /** A shape that may sit anywhere in the 3x3 grid, with every other slot empty. */
    private static class ShapedRecipe implements IRecipe {
        private final ItemStack output;
        private final int width;
        private final int height;
        private final Object[] cells;

        ShapedRecipe(ItemStack output, Object... recipe) {
            this.output = output;
            int rows = 0;
            while (recipe[rows] instanceof String)
                rows++;
            height = rows;
            width = ((String) recipe[0]).length();
            Map<Character, Object> keys = new HashMap<Character, Object>();
            for (int i = rows; i + 1 < recipe.length; i += 2)
                keys.put((Character) recipe[i], recipe[i + 1]);
            cells = new Object[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    cells[y * width + x] = keys.get(((String) recipe[y]).charAt(x));
        }

        @Override
        public boolean func_77569_a(InventoryCrafting grid, World world) {
            for (int top = 0; top + height <= 3; top++)
                for (int left = 0; left + width <= 3; left++)
                    if (matchesAt(grid, left, top))
                        return true;
            return false;
        }

        /**
         * Minecraft's shaped recipes also match the left-right mirror of a shape at each position;
         * this stub tries only the shape as written.
         */
        private boolean matchesAt(InventoryCrafting grid, int left, int top) {
            for (int i = 0; i < 9; i++) {
                int x = i % 3 - left;
                int y = i / 3 - top;
                Object wanted = x >= 0 && x < width && y >= 0 && y < height ? cells[y * width + x] : null;
                ItemStack stack = grid.func_70301_a(i);
                if (wanted == null ? stack != null : !ShapelessOreRecipe.matches(wanted, stack))
                    return false;
            }
            return true;
        }

        @Override
        public ItemStack func_77572_b(InventoryCrafting grid) {
            return output.func_77946_l();
        }

        @Override
        public int func_77570_a() {
            return width * height;
        }

        @Override
        public ItemStack func_77571_b() {
            return output;
        }
    }
}
