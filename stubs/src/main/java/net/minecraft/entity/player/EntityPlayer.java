/* Stand-in for the game's API (Minecraft 1.7.10 with Forge), not the game: a player and their inventory. */
package net.minecraft.entity.player;

public class EntityPlayer {
    private final String name;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();

    public EntityPlayer(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }
}
