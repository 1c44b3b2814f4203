/*
 * Keeps a projector block's owner, its on/off flag and two countdowns, a portal timer and a portal
 * cooldown, and forwards each tick to the tick method of the projector block at its position. Both
 * countdowns lose one per tick until they reach 0, and their setters take seconds and convert them
 * to ticks. All four values go into one tag, which func_145844_m also sends as the sync packet and
 * onDataPacket reads back.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.blocks.BlockPhantomZoneProjector;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityPhantomZoneProjector extends TileEntity implements IPower
{	
	private String owner = "";
	
	private boolean isOn = false;
	
	/**
	 * Both counts are in ticks, and 0 means not running.
	 */
	private int portalTimer = 0;
	private int portalCooldown = 0;
	
	@Override
	public void func_145845_h()
	{
		final World world = this.field_145850_b;
		final int x = this.field_145851_c;
		final int y = this.field_145848_d;
		final int z = this.field_145849_e;
		final Random random = null;
		
		this.updateTick(world, x, y, z, random);
	}

	/**
	 * Called every tick: ticks the block and counts down the portal timer and cooldown.
	 */
	public void updateTick(final World world, final int x, final int y, final int z, final Random random)
	{
		
		final float radius = 6.0F;
		
		final AxisAlignedBB AxisAlignedbb = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(radius, radius, radius);
		
		// Forwarding happens only while the block here is a BlockPhantomZoneProjector; the two
		// countdowns below run regardless.
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockPhantomZoneProjector)
        {
            ((BlockPhantomZoneProjector)this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
        }
		// Each count stops at 0 and runs independently of the other, so the cooldown can keep
		// running after the timer ends.
		if (this.portalTimer > 0)
		{
			--this.portalTimer;
		}
		
		if (this.portalCooldown > 0)
		{
			--this.portalCooldown;
		}
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		return INFINITE_EXTENT_AABB;
	}
	
	@Override
	public void func_145839_a(final NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.owner = nbt.func_74779_i("owner");
		this.isOn = nbt.func_74767_n("isOn");
		// Reading restores partly elapsed countdowns, so a reloaded projector continues from the
		// values it was saved with.
		this.portalTimer = nbt.func_74762_e("portalTimer");
		this.portalCooldown = nbt.func_74762_e("portalCooldown");
	}

	@Override
	public void func_145841_b(final NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		final NBTTagList nbttaglist = new NBTTagList();
		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isOn", this.isOn);
		nbt.func_74768_a("portalTimer", this.portalTimer);
		nbt.func_74768_a("portalCooldown", this.portalCooldown);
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
		// The block update scheduled here is what carries new counts from the setters to clients.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		super.func_70296_d();
	}
	
	/**
     * Returns the name of the owner.
     */
    public String getOwner()
    {
    	return this.owner;
    }
    
    /**
     * Set the owner.
     */
    public void setOwner(final String owner)
    {
    	this.owner = owner;
    }
    
    /**
     * Returns if the Phantom Zone Projector is activated.
     */
    public boolean isActivated()
    {
    	return this.isOn;
    }
    
    /**
     * Set the Phantom Zone Projector in activated mode.
     */
    public void setActivated(final boolean activated)
    {
    	this.isOn = activated;
    	// Routed through func_70296_d so that the flag is saved and resent, while setOwner only
    	// assigns.
    	this.func_70296_d();
    }

	public boolean isFacingCorrectDirection(final World world, final int x, final int y,
			final int z, final ForgeDirection[] orientation) {
		// Entry 2 must be NORTH with metadata 3, entry 3 SOUTH with 2, entry 5 EAST with 4, or
		// entry 4 WEST with 5.
		return ((orientation[2] == ForgeDirection.NORTH) && world.func_72805_g(x, y, z) == 3) || ((orientation[3] == ForgeDirection.SOUTH) && world.func_72805_g(x, y, z) == 2) || ((orientation[5] == ForgeDirection.EAST) && world.func_72805_g(x, y, z) == 4) || ((orientation[4] == ForgeDirection.WEST) && world.func_72805_g(x, y, z) == 5);
	}
	
	public boolean isFacingCorrectDirection(final World world, final int x, final int y, final int z,
			final int face) {
		// Only four metadata and face pairs pass; for example, metadata 4 with face 5 is true, and
		// metadata 4 with face 4 is false.
		return (world.func_72805_g(x, y, z) == 4 && face == 5)
	            || (world.func_72805_g(x, y, z) == 3 && face == 2)
	            || (world.func_72805_g(x, y, z) == 5 && face == 4)
	            || (world.func_72805_g(x, y, z) == 2 && face == 3);
	}

	public void setPortalTimer(final int duration) {
		// Converts seconds to ticks, so 10 becomes 200, which reaches 0 after 200 ticks.
		this.portalTimer = duration * 20;
		func_70296_d();
	}
	
	public int getPortalTimer()
	{
		// Returns the remaining ticks, not seconds, so divide by 20 to compare with what was
		// passed to setPortalTimer.
		return this.portalTimer;
	}
	
	public void setPortalCooldown(final int duration) {
		// Uses the same conversion as the timer, so 5 seconds becomes 100 ticks of cooldown.
		this.portalCooldown = duration * 20;
		func_70296_d();
	}
	
	public int getPortalCooldown()
	{
		return this.portalCooldown;
	}
}
