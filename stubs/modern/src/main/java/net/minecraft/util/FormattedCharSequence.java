// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/** A run of styled characters ready to draw, in display order. */
@FunctionalInterface
public interface FormattedCharSequence {
    /** The characters, in display order. */
    String text();

    /** forward: the text as it reads */
    static FormattedCharSequence m_13714_(String text, Style style) {
        return () -> text;
    }
}
