/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the vanilla blocks the mod uses, as items. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Blocks {
    public static final Item field_150348_b = new Item().func_77655_b("field_150348_b");
    public static final Item field_150410_aZ = new Item().func_77655_b("field_150410_aZ");
}
