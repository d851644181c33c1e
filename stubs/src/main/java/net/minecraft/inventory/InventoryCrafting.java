/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the 3x3 crafting grid, row by row. */
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    public InventoryCrafting() {
        super(9);
    }
}
