/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the client and its local player. */
package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public EntityPlayer field_71439_g;

    public static Minecraft func_71410_x() {
        return instance;
    }
}
