// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new HashMap<String, NBTBase>();

    public Set<String> getKeySet() {
        return this.tags.keySet();
    }

    public void func_74782_a(String key, NBTBase value) {
        this.tags.put(key, value);
    }

    public NBTBase func_74781_a(String key) {
        return this.tags.get(key);
    }

    public boolean func_74764_b(String key) {
        return this.tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = this.tags.get(key);
        if (tag == null) {
            return false;
        }
        return tag.getTypeId() == type || (type == 99 && tag instanceof NBTPrimitive);
    }

    public void func_82580_o(String key) {
        this.tags.remove(key);
    }

    private void put(String key, int id, Number value) {
        this.tags.put(key, new NBTPrimitive((byte) id, value));
    }

    private Number number(String key) {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value : Integer.valueOf(0);
    }

    public void func_74774_a(String key, byte value) {
        put(key, 1, value);
    }

    public void func_74777_a(String key, short value) {
        put(key, 2, value);
    }

    public void func_74768_a(String key, int value) {
        put(key, 3, value);
    }

    public void func_74772_a(String key, long value) {
        put(key, 4, value);
    }

    public void func_74776_a(String key, float value) {
        put(key, 5, value);
    }

    public void func_74780_a(String key, double value) {
        put(key, 6, value);
    }

    public void func_74757_a(String key, boolean value) {
        put(key, 1, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        this.tags.put(key, new NBTTagString(value));
    }

    public void func_74783_a(String key, int[] value) {
        // The array is cloned on the way in, so later writes to the caller's array do not reach
        // the stored tag; the game's compound keeps the caller's array itself.
        this.tags.put(key, new IntArray(value.clone()));
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public int[] func_74759_k(String key) {
        NBTBase tag = this.tags.get(key);
        return tag instanceof IntArray ? ((IntArray) tag).values : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = this.tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.getTagType() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public boolean func_82582_d() {
        return this.tags.isEmpty();
    }

    @Override
    public byte getTypeId() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : this.tags.entrySet()) {
            copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    public String toString() {
        // Gives the map's own text, which joins each key to its value with an equals sign; the
        // game's compound writes key and value with a colon between them instead.
        return this.tags.toString();
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).tags.equals(this.tags);
    }

    public int hashCode() {
        return this.tags.hashCode();
    }

    private static final class IntArray extends NBTBase {
        final int[] values;

        IntArray(int[] values) {
            this.values = values;
        }

        @Override
        public byte getTypeId() {
            return 11;
        }

        public NBTBase func_74737_b() {
            return new IntArray(this.values.clone());
        }

        public boolean equals(Object other) {
            return other instanceof IntArray && java.util.Arrays.equals(((IntArray) other).values, this.values);
        }

        public int hashCode() {
            return java.util.Arrays.hashCode(this.values);
        }
    }
}
