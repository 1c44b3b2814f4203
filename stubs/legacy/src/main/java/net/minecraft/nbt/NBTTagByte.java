// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    public NBTTagByte(byte value) {
        super((byte) 1, value);
    }
}
