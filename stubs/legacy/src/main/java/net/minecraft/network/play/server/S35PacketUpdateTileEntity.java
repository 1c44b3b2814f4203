// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final int x;
    private final int y;
    private final int z;
    private final int type;
    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound data) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
        this.data = data;
    }

    public NBTTagCompound func_148857_g() {
        return this.data;
    }

    public int func_148856_c() {
        return this.x;
    }

    public int func_148855_d() {
        return this.y;
    }

    public int func_148854_e() {
        return this.z;
    }

    public int func_148853_f() {
        return this.type;
    }
}
