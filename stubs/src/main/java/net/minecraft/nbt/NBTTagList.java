/* Stand-in for the game's API (Minecraft 1.7.10), not the game: an ordered list of tags. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public NBTBase func_74744_a(int index) {
        return tags.remove(index);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /** The string at index, or "" when there is none. */
    public String func_150307_f(int index) {
        if (index < 0 || index >= tags.size() || !(tags.get(index) instanceof NBTTagString))
            return "";
        return ((NBTTagString) tags.get(index)).data;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags)
            copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
