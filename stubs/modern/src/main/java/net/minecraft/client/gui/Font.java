// Stand-in for the game's class: only the members this project calls.
// There are no glyph metrics here: every character counts 6 pixels wide (5 for the glyph, 1 space).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Measures and trims text for the GUI. */
public class Font {
    private static final int CHAR_WIDTH = 6;

    /** lineHeight */
    public final int f_92710_ = 9;

    /** width of a string */
    public int m_92895_(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }

    /** width of a component with its siblings */
    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }

    /** plainSubstrByWidth: the longest start of the text that fits the width */
    public String m_92834_(String text, int maxWidth) {
        int chars = Math.max(0, Math.min(text.length(), maxWidth / CHAR_WIDTH));
        return text.substring(0, chars);
    }
}
