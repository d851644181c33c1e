/*
 * Stand-in for the game's API (Minecraft 1.7.10 with Forge), not the game: an item kind and its
 * plain defaults, which the mod's items override.
 */
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    private String name;
    /** The creative tab the item shows on, or null. */
    public CreativeTabs tab;
    private int maxDamage;
    private int maxStackSize = 64;
    private boolean hasSubtypes;
    protected IIcon field_77791_bV;

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + name;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    /** The stand-in has no repairing, so there is nothing to turn off. */
    public Item setNoRepair() {
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** True for an item that stacks to one and can be damaged. */
    public boolean func_77616_k(ItemStack stack) {
        return maxStackSize == 1 && maxDamage > 0 && !hasSubtypes;
    }

    public int getDisplayDamage(ItemStack stack) {
        return stack.func_77960_j();
    }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(name);
    }

    public IIcon func_77617_a(int meta) {
        return field_77791_bV;
    }

    public IIcon func_77618_c(int meta, int pass) {
        return func_77617_a(meta);
    }

    public boolean func_77623_v() {
        return false;
    }

    public int func_82790_a(ItemStack stack, int renderPass) {
        return 0xFFFFFF;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean debug) {
        // a plain item has no tooltip lines
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        // a plain item does nothing when it is crafted
    }
}
