/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a string tag. */
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    final String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    @Override
    public String toString() {
        return "\"" + data + "\"";
    }
}
