/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the vanilla items the mod uses. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151055_y = new Item().func_77655_b("field_151055_y");
    public static final Item field_151042_j = new Item().func_77655_b("field_151042_j");
    public static final Item field_151043_k = new Item().func_77655_b("field_151043_k");
    public static final Item field_151045_i = new Item().func_77655_b("field_151045_i");
    public static final Item field_151074_bl = new Item().func_77655_b("field_151074_bl");
    public static final Item field_151121_aF = new Item().func_77655_b("field_151121_aF");
    public static final Item field_151145_ak = new Item().func_77655_b("field_151145_ak");
}
