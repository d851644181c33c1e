/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a player's 36 inventory slots. */
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic {
    public InventoryPlayer() {
        super(36);
    }
}
