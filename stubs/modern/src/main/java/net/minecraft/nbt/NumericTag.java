// Stand-in for the game's class: only the members this project calls.
package net.minecraft.nbt;

/** A number tag; its id tells which kind of number it holds. */
public class NumericTag implements Tag {
    private final byte id;
    private final Number value;

    NumericTag(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    public Number getAsNumber() {
        return this.value;
    }

    @Override
    public byte getId() {
        return this.id;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public String m_7916_() {
        return this.value.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumericTag tag && tag.id == this.id && tag.value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() * 31 + this.id;
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
