/*
 * Creates a projectile sized 1.5 by 1.0 through func_70105_a that returns 0 from func_70182_d and
 * func_70185_h, does nothing on impact and returns null from func_70114_g for any entity. Its own
 * code deals no damage. It only reports a fixed damage of 10 and piercing of 3 through the
 * ILegendsProjectile methods. It ends on the server once field_70173_aa passes 100, and syncs its
 * shooter to the client by entity id like the other projectiles.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.IForceProjectiles;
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

public class EntitySolarFlare extends EntityThrowable  implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles{

	public EntityLivingBase shootingEntity; 
	public float arrowShake;
    
	public EntitySolarFlare(World world) {
		super(world);
		// Each constructor applies the same size, so a new constructor should do the same.
		this.func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	public EntitySolarFlare(World world, EntityLivingBase shootingEntity) {
		super(world, shootingEntity);
		this.func_70105_a(1.5F, 1.0F);
		this.shootingEntity = shootingEntity;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntitySolarFlare(World world, double x, double y, double z, float damage) {
		super(world, x, y, z);
		this.func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	/**
	 * Returns 10 whatever the constructor was given.
	 */
	@Override
	public float getDamageAmount() {
		return 10F;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return this.shootingEntity;
	}

    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected float func_70182_d()
    {
        return 0;
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		
	}
	
    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return null;
    }
	
    protected void func_70088_a()
    {
        // Registers watched id 10 holding Integer 0 on field_70180_af; that id must not clash with
        // any other registered on the same object.
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }
	
    public void func_70071_h_()
    {
    	
        super.func_70071_h_();
        
        // Ends only on the server, on the first tick where field_70173_aa exceeds 100, so at 101.
        if(!this.field_70170_p.field_72995_K && this.field_70173_aa > 100)
        {
            this.func_70106_y();
        }
        
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer) this.shootingEntity;
        }
    }

	/**
	 * Writes the shooter's id, or -1 when there is none.
	 */
	public void writeSpawnData(ByteBuf buffer) {
	       buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y(): -1);		
	}

	/**
	 * Sets shootingEntity only when the id resolves to a living entity in this world.
	 */
	public void readSpawnData(ByteBuf buffer) {
	       Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
	       if (entity instanceof EntityLivingBase)
	           this.shootingEntity = (EntityLivingBase)entity;		
	}
	
}
