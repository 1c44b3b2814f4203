// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/** A run of styled characters ready to draw, in display order. */
@FunctionalInterface
public interface FormattedCharSequence {
    /** accept: hands each character to the sink in display order, until it returns false */
    boolean m_13731_(FormattedCharSink sink);

    /** The characters, in display order. */
    default String text() {
        StringBuilder text = new StringBuilder();
        m_13731_((index, style, codePoint) -> {
            text.appendCodePoint(codePoint);
            return true;
        });
        return text.toString();
    }

    /** forward: the text as it reads */
    static FormattedCharSequence m_13714_(String text, Style style) {
        return sink -> {
            for (int index = 0; index < text.length(); index += Character.charCount(text.codePointAt(index))) {
                if (!sink.m_6411_(index, style, text.codePointAt(index))) {
                    return false;
                }
            }
            return true;
        };
    }
}
