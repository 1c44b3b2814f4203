/*
 * Extends TileEntityMPU and declares its own legacy and power fields, which hide the inherited
 * ones, so each save or load touches both copies. Its read and write run the parent's versions
 * first and then repeat the SelectedLegacy and SelectedPower keys for its own fields. The packet
 * methods and both isFacingCorrectDirection overloads behave like the parent's.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.interfaces.IPower;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMPUOff extends TileEntityMPU implements IPower{

	/**
	 * Code that reaches this object through a TileEntityMPU reference sees the parent's fields,
	 * not these.
	 */
	public LegendsLegacy legacy;
	public LegacyPower power;
	
	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	@Override
	public String getInventoryName() {
		return "gui.mpu";
	}

	@Override
	public boolean hasCustomInventoryName() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// The parent call fills the inherited legacy, power and owner, and then the same two keys
		// are looked up again for these fields.
		super.func_145839_a(nbt);

		this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
		this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
		
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		// The parent writes its own selections and owner first; a non-null field here then
		// overwrites that key, while a null one leaves the parent's value in place.
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();
		
		if(this.legacy != null)
			nbt.func_74778_a("SelectedLegacy", this.legacy.getName());
		
		if(this.power != null)
			nbt.func_74778_a("SelectedPower", this.power.getName());
	}
	
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
		this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
        // Same single world call as the parent, with no inherited call before it.
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z,
			ForgeDirection[] direction) {
		return ((direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || 
				(direction[4] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2) || 
				(direction[3] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || 
				(direction[5] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5));
	}

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, int ID) {
		int facing = world.func_72805_g(x, y, z);

		return ((facing == 4 && ID == 5) || (facing == 3 && ID == 2) ||
		(facing == 5 && ID == 4) || (facing == 2 && ID == 3));
	}

}
