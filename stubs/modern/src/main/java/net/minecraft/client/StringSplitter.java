// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

/** Finds what stands at a width along a line of text. */
public class StringSplitter {
    private final int charWidth;

    public StringSplitter(int charWidth) {
        this.charWidth = charWidth;
    }

    /** componentStyleAtWidth: the style of the character under the width, or null past the end */
    public Style m_92338_(FormattedCharSequence text, int width) {
        Style[] found = new Style[1];
        int[] left = {width};
        text.m_13731_((index, style, codePoint) -> {
            left[0] -= charWidth;
            if (left[0] < 0) {
                found[0] = style;
                return false;
            }
            return true;
        });
        return found[0];
    }
}
