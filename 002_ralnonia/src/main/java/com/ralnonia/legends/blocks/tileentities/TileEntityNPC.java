/*
 * Tile entity that creates an EntityNPC on first request and on each func_145845_h call advances
 * that mob's field_70173_aa counter. Only an integer facing is saved, and the update packet
 * carries the same data, so the mob itself is neither saved nor synced.
 */
package com.ralnonia.legends.blocks.tileentities;

import com.ralnonia.legends.entities.mobs.EntityNPC;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityNPC extends TileEntity {

	/**
	 * Stays null until getNPC first runs, so func_145845_h does nothing before then.
	 */
	EntityNPC mob;

	int facing = 0;

	@Override
	public void func_145845_h() {
		if(mob != null) {
			// Gives the mob this entity's world if it has none, for example when it was created
			// before the world was set.
			if(mob.field_70170_p == null) {
				mob.field_70170_p = this.field_145850_b;
			}
			mob.field_70173_aa++;
		}
	}

	public EntityNPC getNPC() {
		if(mob == null) {
			mob = new EntityNPC(this.field_145850_b);
		}
		return mob;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		this.setFacing(nbt.func_74762_e("facing"));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("facing", getFacing());
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		// Carries the full written NBT, which at this level means the facing value.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0xFC19, tag);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(netManager, packet);

		// The superclass handler runs first, then facing is read back from the packet's NBT.
		this.func_145839_a(packet.func_148857_g());
	}

	public int getFacing() {
		return facing;
	}

	public void setFacing(int facing) {
		this.facing = facing;
	}
}
