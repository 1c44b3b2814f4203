/*
 * Defines a slam projectile that follows the ground and strikes whatever it passes over. Each tick
 * it traces its next motion step and, on a hit, sets field_70181_x from the hit height, then
 * attacks and knocks back living entities around it. Hits in the first 20 ticks use the full
 * damage, and later hits use 1.0F. A player victim needs a player shooter outside its guild and
 * alliance; a non-player victim needs no alignment test. Every victim must pass canAOEHit, and
 * EntityVampireBat entries are skipped.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.entities.mobs.EntityVampireBat;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IUntargetedEntity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBatSlam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IUntargetedEntity
{
	/**
	 * Default 5; it applies only to hits before age 20, after which a fixed 1.0F is used.
	 */
	public int damage = 5;
	public EntityLivingBase shootingEntity;
	
	public EntityBatSlam(World world) 
	{
		super(world);
	}

	public EntityBatSlam(World world, EntityLivingBase entity) 
	{
		super(world, entity);
		shootingEntity = entity;
	}

	public EntityBatSlam(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}
	
	/**
	 * Replaces the default 5 with damageAmount.
	 */
	public EntityBatSlam(World world, EntityLivingBase entity, int damageAmount) 
	{
		super(world, entity);
		shootingEntity = entity;
		damage = damageAmount;
	}

	@Override
	public float getDamageAmount() 
	{
		return damage;
	}
	
	@Override
	public int getPiercing()
	{
		return 2;
	}
	
	@Override
	public Entity getShooter() 
	{
		return shootingEntity;
	}
	
	@Override
	protected float func_70182_d()
    {
        return 2.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.1F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
	{
		field_70170_p.func_82736_K();
	}
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// Removed once age passes 100, but the trace and scan below still run on that tick.
    	if (field_70173_aa > 100)
		{
			this.func_70106_y();
		}
    	
    	//Follow the terrain: set the vertical motion to reach the block hit along the current motion
    	Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // end lies exactly one tick of motion ahead, so only the next step is traced.
        Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);

        if (hit != null)
        {
        	// Example: at y 64.0 with a hit at y 63.0 this sets -1.0; with no hit, field_70181_x
        	// keeps its value.
        	this.field_70181_x = (float)(hit.field_72307_f.field_72448_b - this.field_70163_u);
        }
		
		// The instanceof test also rejects null, so a shooterless slam damages nothing.
		if (shootingEntity != null && shootingEntity instanceof EntityLivingBase)
		{
			// Nothing records earlier hits, so an entity staying inside the func_72314_b(5.0D,
			// 10.0D, 5.0D) box is attacked and knocked back on every tick.
			List list = field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(5.0D, 10.0D, 5.0D));

	        for (int i = 0; i < list.size(); ++i)
	        {
	            Entity entity1 = (Entity)list.get(i);
	            
	            if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityBatSlam) && !(entity1 instanceof EntityVampireBat))
	            {
	            	// A player victim of a non-player shooter matches neither branch, since the
	            	// else admits only non-players.
	            	if (entity1 instanceof EntityPlayer && shootingEntity instanceof EntityPlayer)
	            	{
	            		EntityPlayer target = (EntityPlayer)entity1;
	            		if (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, target) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, target))
	            		{
	            			if (LegendsHelper.canAOEHit(shootingEntity, (EntityLivingBase)entity1))
	            			{
		            			// Example with default damage 5: ages 0 to 19 pass 5 through
		            			// getProperDamage, and age 20 onward passes 1.0F.
		            			if (this.field_70173_aa < 20)
		            			{
				            		DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
		            			}
		            			else
		            			{
		            				DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, 1F, true, false));
		            			}
	            				// Knockback of 0.5D follows every attack in this branch, in either
	            				// damage stage.
	            				DamageHelper.knockback(entity1, shootingEntity, 0.5D);
	            			}
	            		}
	            	}
	            	else if (!(entity1 instanceof EntityPlayer))
	            	{
	            		if (LegendsHelper.canAOEHit(shootingEntity, (EntityLivingBase)entity1))
	            		{
	            			if (this.field_70173_aa < 20)
	            			{
		            			// Non-player victims get the raw value with no getProperDamage
		            			// call, whereas player victims' damage goes through
		            			// getProperDamage.
		            			DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity1, shootingEntity, 5, false), damage);
	            			}
	            			else
	            			{
	            				DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity1, shootingEntity, 5, false), 1.0F);
	            			}

		            		DamageHelper.knockback(entity1, shootingEntity, 0.5D);
	            		}
	            	}
	            }
	        }
		}
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
    	// -1 stands for no shooter; readSpawnData then leaves the field null.
    	buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
    	// An id that does not resolve to a living entity leaves shootingEntity unchanged.
    	Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
    	if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase)shooter;
        }
    }
    
}
