/*
 * Defines a bat projectile that hurts living entities near it on every tick instead of on impact,
 * since its impact callback ignores hitPos. Each tick it lists entities around its bounds, and
 * each living one must first pass LegendsHelper.canAOEHit. A player victim is hurt only by a
 * player shooter outside its guild and alliance; any other victim is hurt unless it shares the
 * shooter's alignment. It is removed once its age passes 100, and its shooter's id travels in the
 * spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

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
import net.minecraft.world.World;

public class EntityBatAttack extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IUntargetedEntity
{
	/**
	 * Public int, widened to float by getDamageAmount; the default 4 holds unless the damageAmount
	 * constructor replaces it.
	 */
	public int damage = 4;
	public EntityLivingBase shootingEntity;
	
	/**
	 * Constructors without a shooter leave shootingEntity null, which skips the whole damage scan
	 * until readSpawnData sets it.
	 */
	public EntityBatAttack(World world) 
	{
		super(world);
	}

	public EntityBatAttack(World world, EntityLivingBase entity) 
	{
		super(world, entity);
		shootingEntity = entity;
	}

	public EntityBatAttack(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}
	
	/**
	 * damageAmount replaces the default damage of 4.
	 */
	public EntityBatAttack(World world, EntityLivingBase entity, int damageAmount) 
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
        return 0.0F;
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
    	
    	// Strictly greater than 100, so removal comes at age 101, and the scan below still runs on
    	// that tick.
    	if (field_70173_aa > 100)
		{
			this.func_70106_y();
		}
		
		if (shootingEntity != null)
		{
			// Nothing records earlier hits, so DamageHelper.attack is called again on every tick
			// for each entity still inside the func_72314_b(2.0D, 2.0D, 2.0D) box.
			List list = field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

	        for (int i = 0; i < list.size(); ++i)
	        {
	            Entity entity1 = (Entity)list.get(i);
	            
	            if (entity1 instanceof EntityLivingBase && LegendsHelper.canAOEHit(shootingEntity, (EntityLivingBase)entity1))
	            {		            	
	            	if (entity1 instanceof EntityPlayer)
	            	{
	            		EntityPlayer playerHit = (EntityPlayer)entity1;
	            		
	            		// A non-player shooter never damages players, because this branch has no
	            		// else.
	            		if (shootingEntity instanceof EntityPlayer)
	            		{
	            			if (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, playerHit) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, playerHit))
	            			{
	            				// Player victims pass true as getProperDamage's first flag; the
	            				// non-player branch below passes false.
	            				DamageHelper.attack(playerHit, shootingEntity, LegendsDamageSource.causeBluntForceDamage(playerHit, shootingEntity, 0, false), DamageHelper.getProperDamage(playerHit, shootingEntity, damage, true, false));
	            			}
	            		}
	            	}
	            	else if (!LegendsHelper.hasSameAlignment(shootingEntity, (EntityLivingBase)entity1))
	            	{
	            		DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity1, shootingEntity, 0, false), DamageHelper.getProperDamage((EntityLivingBase)entity1, shootingEntity, damage, false, false));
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
