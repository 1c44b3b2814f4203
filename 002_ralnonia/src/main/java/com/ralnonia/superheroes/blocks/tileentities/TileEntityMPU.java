/*
 * Stores a selected legacy, a selected power and an owner for a block, saving the two selections
 * by name and restoring them through LegacyManager. func_145844_m and onDataPacket reuse the same
 * write and read methods, so a packet carries exactly the saved keys. Both
 * isFacingCorrectDirection overloads from IPower compare the value world.func_72805_g returns for
 * a position against fixed numbers. One is driven by a ForgeDirection array and the other by an
 * integer ID.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMPU extends TileEntity implements IPower{

	public LegendsLegacy legacy;
	public LegacyPower power;
	
	private String owner = "";
	
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	public String getInventoryName() {
		return "gui.mpu";
	}

	public boolean hasCustomInventoryName() {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
		this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
		
        this.owner = nbt.func_74779_i("owner");

	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagList nbttaglist = new NBTTagList();
		
		// Selections are written only when set, while owner is always written.
		if(this.legacy != null)
			nbt.func_74778_a("SelectedLegacy", this.legacy.getName());
		
		if(this.power != null)
			nbt.func_74778_a("SelectedPower", this.power.getName());
		
		nbt.func_74778_a("owner", this.owner);
		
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
        // Only hands this block's coordinates to the world's func_147471_g; the inherited method
        // is not called.
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z,
			ForgeDirection[] direction) {
		// Reads indexes 2 to 5 of the array, so it needs at least six entries unless an earlier
		// pair already matched; for example, direction[4] equal to SOUTH with a value of 2 at the
		// position returns true.
		return ((direction[2] == ForgeDirection.NORTH && world.func_72805_g(x, y, z) == 3) || 
				(direction[4] == ForgeDirection.SOUTH && world.func_72805_g(x, y, z) == 2) || 
				(direction[3] == ForgeDirection.EAST && world.func_72805_g(x, y, z) == 4) || 
				(direction[5] == ForgeDirection.WEST && world.func_72805_g(x, y, z) == 5));
	}

	@Override
	public boolean isFacingCorrectDirection(World world, int x, int y, int z, int ID) {
		int facing = world.func_72805_g(x, y, z);

		// Pairs each facing value with a different ID: 4 with 5, 3 with 2, 5 with 4 and 2 with 3.
		// Facing 3 with ID 2 is true; facing 3 with ID 3 is false.
		return ((facing == 4 && ID == 5) || (facing == 3 && ID == 2) ||
		(facing == 5 && ID == 4) || (facing == 2 && ID == 3));
	}

	public String getOwner() {
		return this.owner;
	}
	
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
}
