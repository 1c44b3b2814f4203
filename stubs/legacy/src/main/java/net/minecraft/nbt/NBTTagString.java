// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        this.data = data == null ? "" : data;
    }

    public String func_150285_a_() {
        return this.data;
    }

    @Override
    public byte getTypeId() {
        return 8;
    }

    public NBTBase func_74737_b() {
        return new NBTTagString(this.data);
    }

    public String toString() {
        return "\"" + this.data + "\"";
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagString && ((NBTTagString) other).data.equals(this.data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }
}
