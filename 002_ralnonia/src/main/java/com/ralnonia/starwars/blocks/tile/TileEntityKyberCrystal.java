/*
 * Holds a colour number for a crystal block and saves it under the NBT key color. The whole
 * written tag goes out as the update packet, and onDataPacket reads it back into colorID.
 */
package com.ralnonia.starwars.blocks.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityKyberCrystal extends TileEntity {

    /**
     * Starts at 0 until set or loaded. Because it is public, writing it directly skips the notify
     * step in setColor.
     */
    public int colorID;

    public TileEntityKyberCrystal() {
        super();
    }

    public void setColor(int color) {
        // Passing the current value does nothing. A new value first triggers func_147471_g at this
        // position and is stored only after that.
        if (color != colorID) {
            this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
            this.colorID = color;
        }
    }

    public int getColor() {
        return colorID;
    }

    @Override
    public void func_145839_a(NBTTagCompound NBTTagCompound) {
        super.func_145839_a(NBTTagCompound);
        colorID = NBTTagCompound.func_74762_e("color");
    }

    @Override
    public void func_145841_b(NBTTagCompound NBTTagCompound) {
        super.func_145841_b(NBTTagCompound);
        NBTTagCompound.func_74768_a("color", colorID);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        NBTTagCompound tag = packet.func_148857_g();
        this.func_145839_a(tag);
    }

}
