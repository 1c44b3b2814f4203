/*
 * Zero-damage wave entity that stays where it was launched, does nothing on impact and gives other
 * entities no collision box. While it lives, it holds its player shooter in place by clearing that
 * player's motion every tick. The server removes it after 40 ticks. The shooter reaches clients as
 * an entity id through the spawn data, so the client copy also clears the player's motion.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityThunderWave extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	public float arrowShake;
	public EntityLivingBase shootingEntity;

	public EntityThunderWave(World world) 
	{
        super(world);
        // Every constructor sets the box to 1.5 wide and 1.0 high.
        func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

	public EntityThunderWave(World world, EntityLivingBase entityliving)
	{
		super(world, entityliving);
		func_70105_a(1.5F, 1.0F);
		this.shootingEntity = entityliving;
		this.field_70155_l = 10D;
        this.field_70158_ak = true;
	}

	public EntityThunderWave(World world, double x, double y, double z, float dmg) 
	{		
		super(world, x, y, z);
		func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10D;
        this.field_70158_ak = true;
	}

	@Override
    public float getDamageAmount() 
	{
		return 0;
	}

	@Override
	public int getPiercing() 
	{
		return 3;
	}

	@Override
	public Entity getShooter() 
	{
		return this.shootingEntity;
	}

	@Override
	protected float func_70185_h()
	{
		return 0F;
	}
	
	@Override
	protected float func_70182_d()
	{
		return 0F;
	}

	/**
	 * Returning null gives other entities no box to collide with.
	 */
	@Override
    public AxisAlignedBB func_70114_g(Entity entity)
    {
		return null;
    }
	
	@Override
	protected void func_70088_a()
    {
        // Registers an integer 0 in data watcher slot 10 so it is synced to clients.
        this.field_70180_af.func_75682_a(10, Integer.valueOf(0));
    }
	
    @Override
    protected void func_70184_a(MovingObjectPosition hit) {}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		// Only the server removes the wave after 40 ticks; the client copy goes away when that
		// removal reaches it.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 40)
		{
			this.func_70106_y();
		}
		
		if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer user = (EntityPlayer) this.shootingEntity;

			// Clearing all three motion components on each tick stops the shooter from moving for
			// the wave's whole lifetime, on both client and server.
			user.field_70159_w = 0.0D;
            user.field_70181_x = 0.0D;
            user.field_70179_y = 0.0D;
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		buffer.writeInt(this.shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
		// A value of -1, an entity not yet present, or one that is not living leaves
		// shootingEntity null, so the client copy does not freeze anyone.
		Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());
		
		if (entity instanceof EntityLivingBase)
			this.shootingEntity = (EntityLivingBase) entity;
	}
}
