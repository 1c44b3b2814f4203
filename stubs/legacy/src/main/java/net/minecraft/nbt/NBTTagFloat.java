// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    public NBTTagFloat(float value) {
        super((byte) 5, value);
    }
}
