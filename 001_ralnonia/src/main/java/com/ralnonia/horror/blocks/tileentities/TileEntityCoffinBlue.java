/*
 * Stores whether a blue coffin is opened and keeps the flag in sync. It is saved under "opened",
 * packed into an update packet with action 1 using the same write method, and restored on arrival
 * by onDataPacket through func_145839_a. The render box is INFINITE_EXTENT_AABB.
 */
package com.ralnonia.horror.blocks.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityCoffinBlue extends TileEntity{
		
	public boolean isOpened = false;
	
	public TileEntityCoffinBlue(){
		
	}
	
    /**
     * Returns the shared unbounded box, so drawing is not limited to the block's own space.
     */
    public AxisAlignedBB getRenderBoundingBox(){
        return INFINITE_EXTENT_AABB;
    }
	
	/**
	 * A missing "opened" key reads as false, so the coffin loads closed.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound){
        super.func_145839_a(nbttagcompound);
        this.isOpened = nbttagcompound.func_74767_n("opened");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound){
        super.func_145841_b(nbttagcompound);
        nbttagcompound.func_74757_a("opened", isOpened);
	}

	public Packet func_145844_m(){
		NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, syncData);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet){
		this.func_145839_a(packet.func_148857_g());
	}
	
    /**
     * After the base call, the position is also handed to the world's func_147471_g.
     */
    @Override
    public void func_70296_d() {
        super.func_70296_d();
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

	public boolean isOpened() {
		return isOpened;
	}

	public void setOpened(boolean isOpened) {
		this.isOpened = isOpened;
	}
	
}
