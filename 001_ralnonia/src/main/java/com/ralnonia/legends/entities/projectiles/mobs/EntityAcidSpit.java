/*
 * Acid projectile that damages and poisons living entities it hits, may dissolve a block, and then
 * removes itself, leaving an acid trail on each update. The shooter travels as one int through the
 * spawn-data methods. Without a shooter no damage is dealt, but block removal does not depend on
 * the shooter.
 */
package com.ralnonia.legends.entities.projectiles.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityAcidSpit extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile
{
	public EntityAcidSpit(World world)
	{
		super(world);
		this.func_70105_a(1, 1);
	}

	public EntityAcidSpit(World world, EntityLivingBase entity)
	{
		super(world, entity);
		this.shootingEntity = entity;
		this.func_70105_a(1, 1);
	}

	public EntityAcidSpit(World world, double i, double j, double k)
	{
		super(world, i, j, k);
		this.func_70105_a(1, 1);
	}

	/**
	 * Only constructor that overrides the default damage of 10.
	 */
	public EntityAcidSpit(World world, EntityLivingBase entity, int damage)
	{
		super(world, entity);
		this.damage = damage;
		this.shootingEntity = entity;
		this.func_70105_a(1, 1);
	}

	public float getDamageAmount()
	{
		return damage;
		
	}
	
	public int getPiercing()
	{
		return 3;
	}
	public Entity getShooter()
	{
		return shootingEntity;
	}

	protected float func_70185_h()
	{
		return 0.05F;
	}

	/**
	 * Returned by getDamageAmount and passed to DamageHelper.getProperDamage on each entity hit.
	 */
	public int damage = 10;
	EntityLivingBase shootingEntity;
	

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		int id = -1;
		if(this.shootingEntity != null){
			id = this.shootingEntity.func_145782_y();
		}
		
        buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		
		// Negative ids are skipped; any exception from the lookup or cast is swallowed, leaving
		// shootingEntity as it was.
		try{
			if(id >= 0)
				this.shootingEntity = (EntityLivingBase)field_70170_p.func_73045_a(id);
		}catch(Exception e){}
		
	}
	protected void func_70184_a(MovingObjectPosition mop)
	{
		GameRules gameRules = field_70170_p.func_82736_K();

		if (mop.field_72308_g != null && this.shootingEntity != null)
		{
			if(mop.field_72308_g instanceof EntityLivingBase)
			{
				// Players are attacked with no alignment or guild check; non-players only when
				// hasSameAlignment is false. Both get acid damage and addPoison with 30 and 1.
				if(mop.field_72308_g instanceof EntityPlayer)
				{
					DamageHelper.attack(mop.field_72308_g, this.shootingEntity,
							LegendsDamageSource.causeAcidDamage(mop.field_72308_g,
									this.shootingEntity, 5, true),
									DamageHelper.getProperDamage((EntityLivingBase) mop.field_72308_g, this.shootingEntity, this.damage, true, false));
					LegendsEffects.addPoison((EntityPlayer)mop.field_72308_g, 30, 1);
				}
				else if(!(mop.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, mop.field_72308_g))
				{
					DamageHelper.attack(mop.field_72308_g, this.shootingEntity,
							LegendsDamageSource.causeAcidDamage(mop.field_72308_g,
									this.shootingEntity, 5, true),
									DamageHelper.getProperDamage((EntityLivingBase) mop.field_72308_g, this.shootingEntity, this.damage, false, false));
					LegendsEffects.addPoison((EntityLivingBase)mop.field_72308_g, 30, 1);
				}
			}
			
		}
		if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			boolean blockHit = mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
			// Without a block hit, the spit's own position is truncated toward zero, so x = -0.5
			// gives 0, not -1.
			int i = blockHit ? mop.field_72311_b : (int) field_70165_t;
			int j = blockHit ? mop.field_72312_c : (int) field_70163_u;
			int k = blockHit ? mop.field_72309_d : (int) field_70161_v;

			// Blocks.field_150357_h is never removed; any other block becomes
			// Blocks.field_150350_a only when func_149712_f returns below 3F, e.g. 2.5F passes and
			// 3F does not.
			if (field_70170_p.func_147439_a(i, j, k) != Blocks.field_150357_h)
			{
				if (field_70170_p.func_147439_a(i, j, k).func_149712_f(field_70170_p, i, j, k) < 3F)
				{
					field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
			}
		}
		// Runs after every impact regardless of game rules or shooter, so the spit never survives
		// a hit.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The trail is drawn at the position left by the base update.
		LegendsHelper.doAcidTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
	}
}
