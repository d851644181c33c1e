/* Stand-in for the game's API (Minecraft 1.7.10), not the game: finds item textures by "domain:name". */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
