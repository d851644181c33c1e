/* Stand-in for the game's API (Minecraft 1.7.10), not the game: a registered texture; its toString is its name. */
package net.minecraft.util;

public interface IIcon {
}
