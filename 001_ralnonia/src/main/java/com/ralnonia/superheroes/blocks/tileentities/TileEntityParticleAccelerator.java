/*
 * Each tick, it forwards to the tick method of the particle-accelerator block at its position and
 * runs a countdown. On the countdown's last tick, it removes the block with explosion particles
 * and a sound. setPlayerTimer starts the countdown in seconds, and hasPlayer reports whether it is
 * running. Owner and the on/off flag are saved and sent to clients in one tag, while the countdown
 * is kept only in memory.
 */
package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IPower;
import com.ralnonia.superheroes.blocks.BlockParticleAccelerator;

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

public class TileEntityParticleAccelerator extends TileEntity implements IPower
{	
	private String owner = "";
	
	private boolean isOn = false;
	
	/**
	 * Holds the remaining ticks, with 0 meaning idle. It is not written to the tag, so it resets
	 * to 0 on reload and is never sent in the sync packet.
	 */
	private int playerTimer = 0;
	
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
	 * Called every tick: ticks the block and counts down the player timer, removing the block when it runs out.
	 */
	public void updateTick(final World world, final int x, final int y, final int z, final Random random)
	{
		final float radius = 6.0F;
		
		final AxisAlignedBB AxisAlignedbb = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(radius, radius, radius);
		
		// The forwarding, removal and effects happen only while the block here is a
		// BlockParticleAccelerator; the countdown below runs regardless.
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != null && this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) instanceof BlockParticleAccelerator)
        {
            ((BlockParticleAccelerator)this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e)).func_149674_a(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.field_73012_v);
            
            // Checked before the decrement, so removal falls on the last counted tick.
            // setPlayerTimer(3) gives 60, and the block goes on the 60th tick, when the value is
            // 1.
            if (this.playerTimer == 1)
            {
            	this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    			LegendsHelper.doExplosionParticles(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    			// The explosion sound is sent from the server side, where isRemote is false, to nearby players.
    			if (!this.field_145850_b.field_72995_K)
    			{
    				this.field_145850_b.func_72908_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, "random.explode", 2.0F, 1.0F);
    			}
            }
        }
		
		// Stops at 0, so an idle countdown never goes negative.
		if (this.playerTimer > 0)
		{
			--this.playerTimer;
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
	}

	@Override
	public void func_145841_b(final NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		final NBTTagList nbttaglist = new NBTTagList();
		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isOn", this.isOn);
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
     * Returns if the Particle Accelerator is activated.
     */
    public boolean isActivated()
    {
    	return this.isOn;
    }
    
    /**
     * Set the Particle Accelerator in activated mode.
     */
    public void setActivated(final boolean activated)
    {
    	this.isOn = activated;
    	// Going through func_70296_d makes the flag change saved and resent, while setOwner only
    	// assigns.
    	this.func_70296_d();
    }

	public boolean isFacingCorrectDirection(final World world, final int x, final int y,
			final int z, final ForgeDirection[] orientation) {
		// Entries 2, 3, 5 and 4 must be NORTH, SOUTH, EAST and WEST with metadata 3, 2, 4 and 5
		// respectively, and indexes up to 5 are read.
		return ((orientation[2] == ForgeDirection.NORTH) && world.func_72805_g(x, y, z) == 3) || ((orientation[3] == ForgeDirection.SOUTH) && world.func_72805_g(x, y, z) == 2) || ((orientation[5] == ForgeDirection.EAST) && world.func_72805_g(x, y, z) == 4) || ((orientation[4] == ForgeDirection.WEST) && world.func_72805_g(x, y, z) == 5);
	}
	
	public boolean isFacingCorrectDirection(final World world, final int x, final int y, final int z,
			final int face) {
		// Metadata 4, 3, 5 and 2 accept faces 5, 2, 4 and 3 in turn; for example, metadata 2 with
		// face 3 is true.
		return (world.func_72805_g(x, y, z) == 4 && face == 5)
	            || (world.func_72805_g(x, y, z) == 3 && face == 2)
	            || (world.func_72805_g(x, y, z) == 5 && face == 4)
	            || (world.func_72805_g(x, y, z) == 2 && face == 3);
	}

	public void setPlayerTimer(final int duration) {
		// Converts seconds to ticks at 20 per second, so 3 becomes 60. A value of 0 ends the
		// countdown without removing the block, because removal needs the value 1.
		this.playerTimer = duration * 20;
		func_70296_d();
	}
	
	public boolean hasPlayer()
	{
		// True on every remaining tick, including the tick on which the block is removed.
		return (this.playerTimer > 0);
	}
}
