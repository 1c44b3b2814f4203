/*
 * Defines a long-range breath projectile whose damage comes from an area scan every tick rather
 * than from its impact. While it has a shooter, it gathers entities in a box around itself, scales
 * field_70159_w and field_70179_y of each one other than the shooter by 1.01, and damages the
 * living ones. Players always take a fixed 25.0F atomic hit; other living entities take the
 * configured damage unless they share the shooter's alignment. On impact the server explodes with
 * strength 5, unless nonDestructiveMode is on or the projectile is in a Legends zone, then removes
 * it.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.management.interfaces.IUnblockableProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityAtomicBreath extends EntityThrowable implements IEntityAdditionalSpawnData, IMobProjectile, IUnblockableProjectile
{
	public EntityLivingBase shootingEntity;
	/**
	 * Default 50.0F; the shooter constructor replaces it, and only non-player victims use it.
	 */
	private float damage = 50.0F;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;
	
	public EntityAtomicBreath(World world) 
	{
		super(world);
		field_70158_ak = true;
		field_70155_l = 1000D;
	}

	/**
	 * The only constructor that sets shootingEntity and damage; the others deal no tick damage
	 * until readSpawnData supplies a shooter.
	 */
	public EntityAtomicBreath(World world, EntityLivingBase entity, float damage) 
	{
		super(world, entity);
        shootingEntity = entity;
		field_70158_ak = true;
		field_70155_l = 1000D;
		this.damage = damage;
	}

	public EntityAtomicBreath(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
		field_70158_ak = true;
		field_70155_l = 1000D;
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
	public EntityLivingBase getShooter() 
	{
		return shootingEntity;
	}
	
	@Override
	protected float func_70182_d()
    {
		return 8.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
   @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = field_70170_p.func_82736_K();
		
		//If on the server, explode (unless disabled) and destroy the entity
		if (!field_70170_p.field_72995_K)
		{	
			// Both the game rule and the zone test must allow the explosion, but the entity is
			// removed either way.
			if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
			{
				float explosionStrength = 5.0F;
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionStrength, true);
			}
			this.func_70106_y();
		}
	}
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// Removed at age 50, yet the scan below still runs on that tick.
    	if (this.field_70173_aa >= 50)
		{
			this.func_70106_y();
		}
		
		if (shootingEntity != null)
		{
			// The box comes from func_72314_b(100.0D, 100.0D, 100.0D) on the projectile's own
			// bounds, and the shooter passed to func_72839_b is also skipped again inside the
			// loop.
			List list = field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(100.0D, 100.0D, 100.0D));

	        for (int i = 0; i < list.size(); ++i)
	        {
	            Entity entity1 = (Entity)list.get(i);
	            
	            if (entity1 != shootingEntity)
	            {
	            	// Applied every tick to every non-shooter entity in the list, living or not,
	            	// so it compounds: over 50 ticks 1.01^50 is about 1.64, unless something else
	            	// resets the values.
	            	entity1.field_70159_w *= 1.01f;
	            	entity1.field_70179_y *= 1.01f;
	            	
	            	if (entity1 instanceof EntityLivingBase)
	            	{		            	
		            	if (entity1 instanceof EntityPlayer)
		            	{
		            		EntityPlayer player = (EntityPlayer)entity1;
		            		// Players take 25.0F whatever damage is, with no alignment test.
		            		DamageHelper.attack(player, shootingEntity, LegendsDamageSource.causeAtomicDamage(player, shootingEntity, 5, false), DamageHelper.getProperDamage(player, shootingEntity, 25.0F, true, false));
		            	}
		            	else if (!(entity1 instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity1))
		            	{
		            		// Non-players use true as causeAtomicDamage's last flag and false as
		            		// getProperDamage's first flag, the reverse of the player branch.
		            		DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeAtomicDamage((EntityLivingBase)entity1, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase)entity1, shootingEntity, damage, false, false));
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
