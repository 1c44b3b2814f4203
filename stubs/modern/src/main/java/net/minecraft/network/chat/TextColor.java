// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

/** An RGB text color. */
public class TextColor {
    private final int value;

    TextColor(int value) {
        this.value = value & 0xFFFFFF;
    }

    /** fromRgb */
    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb);
    }

    /** getValue */
    public int m_131265_() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextColor color && color.value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
