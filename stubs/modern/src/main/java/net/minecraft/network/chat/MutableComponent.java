// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/** A component whose style and siblings can be changed. */
public class MutableComponent implements Component {
    private final String contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String contents) {
        this.contents = contents;
    }

    @Override
    public String contents() {
        return this.contents;
    }

    @Override
    public List<Component> getSiblings() {
        return this.siblings;
    }

    @Override
    public Style m_7383_() {
        return this.style;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** append */
    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /** append, of literal text */
    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    /** withStyle (the name some callers use) */
    public MutableComponent withStyle(ChatFormatting... formats) { return m_130944_(formats); }

    /** withStyle */
    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        return setStyle(change.apply(this.style));
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        return setStyle(this.style.applyFormat(format));
    }

    /** withStyle */
    public MutableComponent m_130944_(ChatFormatting... formats) {
        for (ChatFormatting format : formats) {
            m_130940_(format);
        }
        return this;
    }

    /**
     * Gives the plain text of this component and its siblings; the game's class prints its
     * contents, siblings and style in a debug form instead.
     */
    @Override
    public String toString() {
        return getString();
    }
}
