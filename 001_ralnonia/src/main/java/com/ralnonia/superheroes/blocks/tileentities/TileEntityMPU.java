/*
 * Stores an owner name plus a selected legacy and power, and each tick hands control to the tick
 * method of the BlockMPU at its position. The selections are saved by name and rebuilt through
 * LegacyManager when read. The same tag doubles as the sync packet, which onDataPacket applies on
 * the receiving side. The two isFacingCorrectDirection overloads test the block's metadata against
 * a direction array or against a face index.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityMPU extends TileEntity implements IPower
{	
	/** Selected entry. */
    public LegendsLegacy legacy;
    public LegacyPower power;
    
    private String owner = "";
    
    @Override
    public void func_145845_h()
    {
        // Forwards only while the block at this position is a BlockMPU, passing the world's own
        // Random; under any other block the entity stays idle.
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
    public String getInventoryName()
    {
        return "gui.mpu";
    }
    
    /**
     * Returns true if this thing is named
     */
    public boolean hasCustomInventoryName()
    {
        return false;
    }
    
    @Override
    public void func_145839_a(final NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        
        this.legacy = LegacyManager.getLegacyFromName(nbt.func_74779_i("SelectedLegacy"));
        this.power = LegacyManager.getPowerFromName(nbt.func_74779_i("SelectedPower"));
        this.owner = nbt.func_74779_i("owner");
    }

    @Override
    public void func_145841_b(final NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        final NBTTagList nbttaglist = new NBTTagList();
        
        // Null selections are left out of the tag, while owner is always written.
        if (this.legacy != null)
        {
            nbt.func_74778_a("SelectedLegacy", this.legacy.getName());
        }
        if (this.power != null)
        {
            nbt.func_74778_a("SelectedPower", this.power.getName());
        }
        nbt.func_74778_a("owner", this.owner);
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
        // Scheduling the block update before the base call makes the server send func_145844_m's
        // packet again, so clients pick up selection and owner changes.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        super.func_70296_d();
    }

	@Override
	public boolean isFacingCorrectDirection(final World world, final int x, final int y,
			final int z, final ForgeDirection[] orientation) {
		// Reads indexes 2 to 5, so an array shorter than six entries can throw. Returns true when
		// any one pair matches: entry 2 is NORTH with metadata 3, entry 3 is SOUTH with 2, entry 5
		// is EAST with 4, or entry 4 is WEST with 5. For example, metadata 4 passes only if entry
		// 5 is EAST.
		return ((orientation[2] == ForgeDirection.NORTH) && world.func_72805_g(x, y, z) == 3) || ((orientation[3] == ForgeDirection.SOUTH) && world.func_72805_g(x, y, z) == 2) || ((orientation[5] == ForgeDirection.EAST) && world.func_72805_g(x, y, z) == 4) || ((orientation[4] == ForgeDirection.WEST) && world.func_72805_g(x, y, z) == 5);
	}

	@Override
	public boolean isFacingCorrectDirection(final World world, final int x, final int y, final int z,
			final int face) {
		// Each metadata value accepts exactly one face: 4 with 5, 3 with 2, 5 with 4 and 2 with 3.
		// Metadata 3 with face 2 gives true, metadata 3 with face 3 gives false, and any other
		// metadata gives false.
		return (world.func_72805_g(x, y, z) == 4 && face == 5)
	            || (world.func_72805_g(x, y, z) == 3 && face == 2)
	            || (world.func_72805_g(x, y, z) == 5 && face == 4)
	            || (world.func_72805_g(x, y, z) == 2 && face == 3);
	}
	
	/**
     * Returns the name of the owner.
     */
    public String getOwner()
    {
    	return this.owner;
    }

	public void setOwner(final String owner) {
		
		// Only assigns the field and does not by itself schedule a resend to clients.
		this.owner = owner;
	}
}
