/*
 * Stand-in for the game's API (Minecraft 1.7.10), not the game: the world a craft happens in. The
 * mod only passes it on, so it holds nothing.
 */
package net.minecraft.world;

public class World {
}
