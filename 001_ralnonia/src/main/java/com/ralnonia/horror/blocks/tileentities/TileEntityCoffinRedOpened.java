/*
 * Keeps one opened flag for a placed block, saved to NBT under "opened" and copied to clients in
 * the description packet. Marking the tile dirty makes the world resend that packet.
 */
package com.ralnonia.horror.blocks.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityCoffinRedOpened extends TileEntity
{

    /**
     * Defaults to false; a tag without "opened" also reads back as false.
     */
    public boolean isOpened = false;

    public TileEntityCoffinRedOpened()
    {
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Infinite bounds keep the renderer from culling this tile.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        isOpened = nbt.func_74767_n("opened");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74757_a("opened", isOpened);
    }

    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound syncData = new NBTTagCompound();
        // Reuses the save path, so the packet carries both the position and the flag.
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }


    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        // Runs on the client and applies the received tag through the same reader used on load.
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_70296_d()
    {
        super.func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
    
    public boolean isOpened()
    {
        return this.isOpened;
    }
    
    public void setOpened(boolean opened)
    {
        // Only assigns the field; marking the tile dirty afterwards flags it for saving and
        // resends it to clients.
        this.isOpened = opened;
    }
    
}
