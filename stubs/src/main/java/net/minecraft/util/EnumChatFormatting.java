/* Stand-in for the game's API (Minecraft 1.7.10), not the game: chat format codes. */
package net.minecraft.util;

public enum EnumChatFormatting {
    BOLD('l'), ITALIC('o');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
