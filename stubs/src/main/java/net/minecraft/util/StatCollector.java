/* Stand-in for the game's API (Minecraft 1.7.10), not the game: the translation table. */
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    /** Filled from the language files and LanguageRegistry. */
    public static final Map<String, String> translations = new HashMap<String, String>();

    /** The text for key, or the key itself. */
    public static String func_74838_a(String key) {
        String text = translations.get(key);
        return text == null ? key : text;
    }

    public static String func_74837_a(String key, Object... args) {
        return String.format(func_74838_a(key), args);
    }
}
