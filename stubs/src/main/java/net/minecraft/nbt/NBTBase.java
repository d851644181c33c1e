/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the base of every NBT tag. */
package net.minecraft.nbt;

public abstract class NBTBase {
    /** A deep copy of this tag. */
    public abstract NBTBase func_74737_b();
}
