// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

/** A tag holding a double. */
public class DoubleTag extends NumericTag {
    private DoubleTag(double value) {
        super(TAG_DOUBLE, value);
    }

    /** valueOf */
    public static DoubleTag m_128500_(double value) {
        return new DoubleTag(value);
    }
}
