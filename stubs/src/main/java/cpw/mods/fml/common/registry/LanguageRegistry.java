/* Stand-in for the game's API (Forge Mod Loader for Minecraft 1.7.10), not the game: adds translations. */
package cpw.mods.fml.common.registry;

import net.minecraft.util.StatCollector;

public class LanguageRegistry {
    private static final LanguageRegistry instance = new LanguageRegistry();

    public static LanguageRegistry instance() {
        return instance;
    }

    public void addStringLocalization(String key, String value) {
        StatCollector.translations.put(key, value);
    }
}
