// Stand-in for the game's class: only the members this project calls.
package net.minecraft.locale;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

/** The loaded language; no language files are loaded here, so text reads as written. */
public class Language {
    private static final Language INSTANCE = new Language();

    /** getInstance */
    public static Language m_128107_() {
        return INSTANCE;
    }

    /** getVisualOrder: the text ready to draw, left to right */
    public FormattedCharSequence m_5536_(FormattedText text) {
        return FormattedCharSequence.m_13714_(text.getString(), Style.f_131099_);
    }
}
