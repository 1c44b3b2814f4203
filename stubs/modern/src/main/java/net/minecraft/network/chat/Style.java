// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

/** How text is shown: a color and format flags. Styles do not change; each "with" makes a new one. */
public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final TextColor color;
    private final Set<ChatFormatting> formats;

    private Style(TextColor color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    /** getColor */
    public TextColor m_131135_() {
        return this.color;
    }

    /** withColor, of an RGB value */
    public Style m_178520_(int rgb) {
        return new Style(new TextColor(rgb), this.formats);
    }

    /** applyFormat: a color format sets the color, RESET clears everything */
    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) {
            return f_131099_;
        }
        if (format.isColor()) {
            return new Style(new TextColor(format.getColor()), this.formats);
        }
        EnumSet<ChatFormatting> formats = this.formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(this.formats);
        formats.add(format);
        return new Style(this.color, formats);
    }

    /** withColor: the format's color, if it is a color */
    public Style m_131140_(ChatFormatting format) {
        return format != null && format.isColor() ? new Style(new TextColor(format.getColor()), this.formats) : this;
    }

    /** withBold */
    public Style m_131136_(Boolean bold) {
        EnumSet<ChatFormatting> formats = this.formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(this.formats);
        if (Boolean.TRUE.equals(bold)) {
            formats.add(ChatFormatting.BOLD);
        } else {
            formats.remove(ChatFormatting.BOLD);
        }
        return new Style(this.color, formats);
    }

    /** getClickEvent: nothing here makes a style with a click event */
    public ClickEvent m_131182_() {
        return null;
    }
}
