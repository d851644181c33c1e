/* Stand-in for the game's API (Forge for Minecraft 1.7.10), not the game: stacks listed under ore names. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    /** A recipe's damage that matches any damage. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore);
    }

    /** The live list for name, so later registrations show in recipes made before them; empty for an unknown name. */
    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> list = ores.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ores.put(name, list);
        }
        return list;
    }
}
