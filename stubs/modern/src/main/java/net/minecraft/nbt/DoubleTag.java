// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

/** A tag holding a double. */
public class DoubleTag extends NumericTag {
    private DoubleTag(double value) {
        super(TAG_DOUBLE, value);
    }

    public static DoubleTag valueOf(double value) {
        return new DoubleTag(value);
    }
}
