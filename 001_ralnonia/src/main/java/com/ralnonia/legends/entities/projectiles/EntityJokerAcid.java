/*
 * Acid projectile that, on impact, hurts and poisons a hostile living target and may remove the
 * block it struck, then destroys itself. Each tick it leaves an acid trail at its position. The
 * shooter's entity id goes into the spawn data so the copy on the other side can resolve the same
 * shooter. Without a shooter, an impact deals no damage but can still affect the block.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityJokerAcid extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Defaults to 5. Only the four-argument constructor overrides it. It is reported by
	 * getDamageAmount and passed to DamageHelper.getProperDamage on a hit.
	 */
	public int damage = 5;
	/**
	 * Set by the shooter constructors and by readSpawnData. The other constructors leave it null,
	 * which skips all damage on impact.
	 */
	EntityLivingBase shootingEntity;

	public EntityJokerAcid(World world)
	{
		super(world);
	}
	
	public EntityJokerAcid(World world, EntityLivingBase entity)
	{
		super(world, entity);
		shootingEntity = entity;
	}
	
	public EntityJokerAcid(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityJokerAcid(World world, EntityLivingBase entity, int damage)
	{
		super(world, entity);
		this.damage = damage;
		shootingEntity = entity;
	}

	@Override
	public float getDamageAmount()
	{
		return damage;
	}

	@Override
	public int getPiercing()
	{
		return 3;
	}

	@Override
	public Entity getShooter()
	{
		return shootingEntity;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.05F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// -1 marks "no shooter". readSpawnData reads this single int back and ignores negative
		// ids.
		int id = -1;
		if (shootingEntity != null)
		{
			id = shootingEntity.func_145782_y();
		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		try
		{
			// If the id does not resolve to a living entity, the cast throws, the exception is
			// swallowed and the shooter stays unset.
			if (id >= 0)
			{
				this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		}
		catch (Exception ignored)
		{
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// Player targets are hit only by a player shooter from another guild who is not allied.
		// Other targets are hit only when LegendsHelper reports a different alignment.
		if (hitPos.field_72308_g != null && shootingEntity != null)
		{
			if (hitPos.field_72308_g instanceof EntityLivingBase)
			{
				if (hitPos.field_72308_g instanceof EntityPlayer)
				{
					if (shootingEntity instanceof EntityPlayer)
					{
						if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer)hitPos.field_72308_g))
						{
							// causeAcidDamage always receives 5, while getProperDamage receives
							// the damage field. With damage 8, the source gets 5 and
							// getProperDamage gets 8, with true marking a player target.
							DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeAcidDamage(hitPos.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, true, false));
							LegendsEffects.addPoison((EntityPlayer) hitPos.field_72308_g, 30, 1);
						}
					}
				}
				else if (!(hitPos.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g))
				{
					// Same call as the player branch but with false in that flag, followed by the
					// same 30, 1 poison.
					DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeAcidDamage(hitPos.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, false, false));
					LegendsEffects.addPoison((EntityLivingBase) hitPos.field_72308_g, 30, 1);
				}
			}
		}

		// Dissolve soft blocks at the impact point unless the world or zone forbids it
		if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			// A block hit names its block; otherwise flooring maps the position to its block, so x = -0.3 gives block -1, not 0.
			boolean blockHit = hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
			int i = blockHit ? hitPos.field_72311_b : MathHelper.func_76128_c(this.field_70165_t);
			int j = blockHit ? hitPos.field_72312_c : MathHelper.func_76128_c(this.field_70163_u);
			int k = blockHit ? hitPos.field_72309_d : MathHelper.func_76128_c(this.field_70161_v);

			// The block must not be Blocks.field_150357_h and its func_149712_f value must be
			// below 3.
			if (field_70170_p.func_147439_a(i,j,k) != Blocks.field_150357_h && field_70170_p.func_147439_a(i, j, k).func_149712_f(field_70170_p, i, j, k) < 3F)
			{
				field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
			}
		}

		// Runs on every impact, whether or not damage or block removal happened.
		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Runs after the parent tick, so the trail uses the position as it stands after that tick.
		LegendsHelper.doAcidTrail(field_70170_p, field_70165_t,field_70163_u,field_70161_v);
	}
}
