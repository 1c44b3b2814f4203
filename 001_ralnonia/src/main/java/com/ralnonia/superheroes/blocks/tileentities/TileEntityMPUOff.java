/*
 * A TileEntityMPU subtype that repeats the parent's tick forwarding, facing checks and sync
 * packet, but keeps its own legacy and power fields, which hide the parent's fields of the same
 * names. Reading and writing go through the parent first, which handles owner and the parent's
 * copies; this class then reads or writes the same two keys for its own fields. Code holding a
 * TileEntityMPU reference sees the parent's fields, not these.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.blocks.BlockMPU;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMPUOff extends TileEntityMPU implements IPower
{	
	/** Selected entry. */
    public LegendsLegacy legacy;
    public LegacyPower power;
    
    
    @Override
    public void func_145845_h()
    {
        // Does not call super, so the block is ticked once per tick, not twice.
        if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockMPU)
        {
            ((BlockMPU)this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
        }
        
    }
    
    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
    	return INFINITE_EXTENT_AABB;
    }
    
    /**
     * Returns the unlocalized name of the GUI.
     */
    @Override
    public String getInventoryName()
    {
        return "gui.mpu";
    }
    
    /**
     * Returns true if this thing is named
     */
    @Override
    public boolean hasCustomInventoryName()
    {
        return false;
    }
    
    @Override
    public void func_145839_a(final NBTTagCompound nbt)
    {
        // The parent call reads owner and fills the parent's legacy and power from the same keys,
        // and the next lines fill this class's fields.
        super.func_145839_a(nbt);
        
        this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
        this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
    }

    @Override
    public void func_145841_b(final NBTTagCompound nbt)
    {
        // The parent writes owner and its own selections first. These puts use the same keys, so
        // this class's non-null values replace the parent's, while a null here leaves the parent's
        // value in the tag.
        super.func_145841_b(nbt);
        final NBTTagList nbttaglist = new NBTTagList();
        
        if (this.legacy != null)
        {
            nbt.func_74778_a("SelectedLegacy", this.legacy.getName());
        }
        if (this.power != null)
        {
            nbt.func_74778_a("SelectedPower", this.power.getName());
        }
    }

    @Override
    public Packet func_145844_m()
    {
        final NBTTagCompound syncData = new NBTTagCompound();
        this.func_145841_b(syncData);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, syncData);
    }

    @Override
    public void onDataPacket(final NetworkManager netManager, final S35PacketUpdateTileEntity packet)
    {
        this.func_145839_a(packet.func_148857_g());
    }
    
    @Override
    public void func_70296_d()
    {
        // super runs TileEntityMPU's version, which schedules the same block update before
        // reaching TileEntity.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

	@Override
	public boolean isFacingCorrectDirection(final World world, final int x, final int y,
			final int z, final ForgeDirection[] orientation) {
		// Uses the same rule as TileEntityMPU: entries 2 to 5 are each paired with one metadata
		// value, for example entry 3 being SOUTH with metadata 2.
		return ((orientation[2] == ForgeDirection.NORTH) && world.func_72805_g(x, y, z) == 3) || ((orientation[3] == ForgeDirection.SOUTH) && world.func_72805_g(x, y, z) == 2) || ((orientation[5] == ForgeDirection.EAST) && world.func_72805_g(x, y, z) == 4) || ((orientation[4] == ForgeDirection.WEST) && world.func_72805_g(x, y, z) == 5);
	}

	@Override
	public boolean isFacingCorrectDirection(final World world, final int x, final int y, final int z,
			final int face) {
		// Metadata values 2 to 5 each accept one face (4 with 5, 3 with 2, 5 with 4, 2 with 3);
		// for example, metadata 5 with face 4 is true, and with face 5 it is false.
		return (world.func_72805_g(x, y, z) == 4 && face == 5)
	            || (world.func_72805_g(x, y, z) == 3 && face == 2)
	            || (world.func_72805_g(x, y, z) == 5 && face == 4)
	            || (world.func_72805_g(x, y, z) == 2 && face == 3);
	}
}
