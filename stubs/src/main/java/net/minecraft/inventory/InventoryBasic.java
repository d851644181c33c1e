/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a fixed number of slots. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final ItemStack[] slots;

    public InventoryBasic(int size) {
        slots = new ItemStack[size];
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return slots[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
