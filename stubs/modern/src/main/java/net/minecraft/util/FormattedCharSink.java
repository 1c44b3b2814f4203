// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/** Takes styled characters one at a time; returns false to stop. */
@FunctionalInterface
public interface FormattedCharSink {
    /** accept: the character's position, its style and its code point */
    boolean m_6411_(int index, Style style, int codePoint);
}
