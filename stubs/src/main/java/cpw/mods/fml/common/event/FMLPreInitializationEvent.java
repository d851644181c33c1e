/* Stand-in for the game's API (Forge Mod Loader for Minecraft 1.7.10), not the game: the first loading event. */
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    /** <config folder>/<modid>.cfg */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
