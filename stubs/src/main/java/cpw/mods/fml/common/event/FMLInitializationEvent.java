/*
 * Stand-in for the game's API (Forge Mod Loader for Minecraft 1.7.10), not the game: the loading
 * event that follows every mod's pre-initialization; it carries nothing.
 */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
