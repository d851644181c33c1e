/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a stack of one item. */
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** A copy with a deep copy of the tag. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (tag != null)
            copy.tag = (NBTTagCompound) tag.func_74737_b();
        return copy;
    }
}
