// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    public NBTTagInt(int value) {
        super((byte) 3, value);
    }
}
