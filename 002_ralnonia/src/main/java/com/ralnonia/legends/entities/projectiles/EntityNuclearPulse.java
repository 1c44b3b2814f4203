/*
 * Runs a short-lived, motionless pulse entity: it has no gravity and a launch speed of 0, its
 * vertical motion is cleared each tick, and it removes itself after 10 ticks or, on the server, on
 * any impact. The thrower's entity id travels in the spawn data so clients can link the pulse to
 * it.
 */
package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityNuclearPulse extends EntityThrowable implements IEntityAdditionalSpawnData{

	public Entity shootingEntity;

	public EntityNuclearPulse(World world)
	{
		super(world);
        // Makes the entity render even when it is outside the camera's view check.
        this.field_70158_ak = true;
	}
	
	public EntityNuclearPulse(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		shootingEntity = thrower;
        // A large render distance weight keeps it drawn from far away.
        this.field_70155_l = 1000;
        this.field_70158_ak = true;
        this.field_70145_X = true;
	}

	public EntityNuclearPulse(World world, double posX, double posY, double posZ)
	{
		super(world, posX, posY, posZ);
        this.field_70155_l = 1000;
        this.field_70158_ak = true;
	}
    
    @Override
    protected float func_70185_h()
    {
    	
        return 0.0F;

    }
	
    @Override
    protected float func_70182_d()
    {
        return 0F;
    }
    
    /**
     * On the client it always counts as in render range, whatever the distance.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance)
    {
        return true;
    }
    
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        this.field_70170_p.func_82736_K();

            if (!this.field_70170_p.field_72995_K)
            {
            	this.func_70106_y();

            }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        
        // Vertical motion is cleared every tick to keep the pulse level; the 10-tick removal runs
        // on both sides.
        this.field_70181_x = 0D;
        
        if(this.field_70173_aa >= 10)
        {
        	this.func_70106_y();
        }
    }

	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y():-1);
	}

	/**
	 * Keeps the looked-up entity only when it is living, so -1 or an unknown id leaves
	 * shootingEntity unchanged.
	 */
	public void readSpawnData(ByteBuf buffer) {
	 Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
     if(entity instanceof EntityLivingBase)
     {
        this.shootingEntity = (EntityLivingBase)entity;
     }
	}


}
