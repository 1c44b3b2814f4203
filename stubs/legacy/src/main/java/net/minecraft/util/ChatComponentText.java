// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
