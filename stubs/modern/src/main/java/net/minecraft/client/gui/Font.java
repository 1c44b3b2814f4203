// Stand-in for the game's class: only the members this project calls.
// There are no glyph metrics here: every character counts 6 pixels wide (5 for the glyph, 1 space).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Measures and trims text for the GUI. */
public class Font {
    private static final int CHAR_WIDTH = 6;

    /** lineHeight */
    public final int f_92710_ = 9;

    /** getSplitter: finds what stands at a width along a line */
    public net.minecraft.client.StringSplitter m_92865_() {
        return new net.minecraft.client.StringSplitter(CHAR_WIDTH);
    }

    /** width (the name some callers use) */
    public int width(String text) { return m_92895_(text); }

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

    /** width of a line ready to draw */
    public int m_92724_(net.minecraft.util.FormattedCharSequence text) {
        return m_92895_(text.text());
    }

    /** split: the text wrapped at word breaks into lines no wider than the width (a longer word is cut) */
    public java.util.List<net.minecraft.util.FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        java.util.List<net.minecraft.util.FormattedCharSequence> lines = new java.util.ArrayList<>();
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                while (word.length() > perLine) {
                    if (line.length() > 0) {
                        lines.add(sequence(line.toString()));
                        line.setLength(0);
                    }
                    lines.add(sequence(word.substring(0, perLine)));
                    word = word.substring(perLine);
                }
                if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                    lines.add(sequence(line.toString()));
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
            }
            lines.add(sequence(line.toString()));
        }
        return lines;
    }

    private static net.minecraft.util.FormattedCharSequence sequence(String text) {
        return net.minecraft.util.FormattedCharSequence.m_13714_(text, net.minecraft.network.chat.Style.f_131099_);
    }

    /** substrByWidth: the start of the text that fits the width */
    public net.minecraft.network.chat.FormattedText m_92854_(net.minecraft.network.chat.FormattedText text, int maxWidth) {
        return Component.m_237113_(m_92834_(text.getString(), maxWidth));
    }

    /** split, of any formatted text */
    public java.util.List<net.minecraft.util.FormattedCharSequence> m_92923_(net.minecraft.network.chat.FormattedText text, int maxWidth) {
        return m_92923_(text instanceof Component component ? component : Component.m_237113_(text.getString()), maxWidth);
    }

    /** How text drawn in the world shows through what is in front of it. */
    public enum DisplayMode {
        NORMAL, SEE_THROUGH, POLYGON_OFFSET
    }

    /** drawInBatch: nothing is drawn here; gives the x after the text */
    public int m_271703_(String text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f matrix,
            net.minecraft.client.renderer.MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLight) {
        return (int) x + m_92895_(text);
    }

    /** drawInBatch: nothing is drawn here; gives the x after the text */
    public int m_272077_(Component text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f matrix,
            net.minecraft.client.renderer.MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLight) {
        return m_271703_(text.getString(), x, y, color, dropShadow, matrix, buffer, displayMode, backgroundColor, packedLight);
    }
}
