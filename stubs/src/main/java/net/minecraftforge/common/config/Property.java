/* Stand-in for the game's API (Forge for Minecraft 1.7.10), not the game: one entry of a config file. */
package net.minecraftforge.common.config;

public class Property {
    /** Written above the entry when the file is saved. */
    public String comment;
    String value;

    Property(String value) {
        this.value = value;
    }

    /** The stored value when it reads as true or false, else the given default. */
    public boolean getBoolean(boolean defaultValue) {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
            return Boolean.parseBoolean(value);
        return defaultValue;
    }

    public void set(boolean value) {
        this.value = String.valueOf(value);
    }
}
