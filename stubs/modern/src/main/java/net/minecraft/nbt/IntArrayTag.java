// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] value;

    public IntArrayTag(int[] value) {
        this.value = value;
    }

    public int[] getAsIntArray() {
        return this.value;
    }

    @Override
    public byte getId() {
        return TAG_INT_ARRAY;
    }

    @Override
    public Tag m_6426_() {
        return new IntArrayTag(this.value.clone());
    }

    @Override
    public String m_7916_() {
        // Prints as [1, 2, 3] in this stub, unlike the game, whose text form is [I;1,2,3].
        return Arrays.toString(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntArrayTag tag && Arrays.equals(tag.value, this.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.value);
    }
}
