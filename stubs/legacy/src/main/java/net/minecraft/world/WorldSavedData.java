// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public final String field_76190_i;
    private boolean field_76189_a;

    public WorldSavedData(String name) {
        this.field_76190_i = name;
    }

    public abstract void func_76184_a(NBTTagCompound tag);

    public abstract void func_76187_b(NBTTagCompound tag);

    public void func_76185_a() {
        this.field_76189_a = true;
    }
}
