// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

/** Text that can be shown: a component or a plain string. */
public interface FormattedText {
    String getString();

    /** of: the plain text */
    static FormattedText m_130775_(String text) {
        return Component.m_237113_(text);
    }

    /** of: the text in the style */
    static FormattedText m_130762_(String text, Style style) {
        return Component.m_237113_(text).m_130938_(ignored -> style);
    }
}
