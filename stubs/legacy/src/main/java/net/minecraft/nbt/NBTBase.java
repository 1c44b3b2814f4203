// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte getTypeId();

    public abstract NBTBase func_74737_b();

    /** A number or flag stored under a key of a compound. */
    public static class NBTPrimitive extends NBTBase {
        final byte id;
        final Number value;

        NBTPrimitive(byte id, Number value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public byte getTypeId() {
            return this.id;
        }

        public NBTBase func_74737_b() {
            return new NBTPrimitive(this.id, this.value);
        }

        public int func_150287_d() {
            return this.value.intValue();
        }

        public byte func_150290_f() {
            return this.value.byteValue();
        }

        public float func_150288_h() {
            return this.value.floatValue();
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        public boolean equals(Object other) {
            return other instanceof NBTPrimitive && ((NBTPrimitive) other).id == this.id
                    && ((NBTPrimitive) other).value.equals(this.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }
    }
}
