/*
 * Creates a projectile that never moves and has fixed stats: gravity and launch speed factor are
 * zero, it has no collision box, and impacts do nothing. It exists so that ILegendsProjectile
 * callers can read its damage of 10, piercing of 3 and shooter. The server removes it once it has
 * lived past 100 ticks, and the shooter's entity id is sent in the spawn data so the client copy
 * can find the same shooter.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityArmageddon extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	
	/**
	 * Each constructor sets the same 1.5 by 1.0 size and a render distance weight of 10, and sets
	 * field_70158_ak so the entity is drawn even when its box is off screen.
	 */
	public EntityArmageddon(World world)
    {
        super(world);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityArmageddon(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityArmageddon(World world, double x, double y, double z, float damage)
    {
        super(world, x, y, z);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    protected float func_70185_h(){return 0.0f;}

    protected float func_70182_d(){ return 0.0f;}
    
    public float getDamageAmount()
    {
    	return 10.0f;
    }
    
    public int getPiercing()
    {
    	return 3;
    }

    public AxisAlignedBB func_70114_g(Entity entity) { return null; }

    protected void func_70184_a(MovingObjectPosition hit){}
    
    public float arrowShake;

    public EntityLivingBase shootingEntity;


    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

    	// Only the server expires it, on the first tick whose age passes 100, which is tick 101.
    	if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100)
        {
    		this.func_70106_y();
        }
    }
    
	public void writeSpawnData(ByteBuf buffer)
	{
		// -1 stands for no shooter; readSpawnData sets shootingEntity only if the lookup returns a
		// living entity.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}
	
	public void readSpawnData(ByteBuf buffer)
	{
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());

		if(entity instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)entity;
		}
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}
}
