/*
 * Beam projectile that turns blocks it strikes to ice and, while alive, damages and freezes
 * whatever its shooting player targets. Constructors set field_70155_l to 10.0D and field_70158_ak
 * to true. The shooter is kept in shootingEntity and carried through writeSpawnData/readSpawnData
 * as one int. func_70184_a handles block freezing, smoke and removal on block hits. func_70071_h_
 * applies damage from the shooter's line of sight, not from the beam's own collision.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityZeroBeam extends EntityThrowable implements
		IEntityAdditionalSpawnData, ILegendsProjectile
{
	public EntityZeroBeam(World world)
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityZeroBeam(World world, EntityLivingBase player)
	{
		super(world, player);
		this.shootingEntity = player;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityZeroBeam(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
	
	/**
	 * Set only by the living-entity constructor or readSpawnData, and null otherwise; null
	 * disables all damage in func_70071_h_.
	 */
	public EntityLivingBase shootingEntity;

	/**
	 * Reports a fixed 20F, separate from the damage field that func_70071_h_ hands to
	 * DamageHelper.
	 */
	public float getDamageAmount()
	{
		return 20F;
		
	}
	
	public int getPiercing()
	{
		return 3;
	}
	public Entity getShooter()
	{
		return shootingEntity;
	}

	//Speed
	protected float func_70182_d()
	{
		return 8F;
	}

	//Gravity
	protected float func_70185_h()
	{
		return 0.0F;
	}

	/**
	 * Starts at 81 for player targets and is halved in place beyond distance 10 (81 to 40.5).
	 * Non-player targets overwrite it with 20, so its value depends on earlier calls.
	 */
	public float damage = 81;
	
	// Writes and reads spawn data
	public void writeSpawnData(ByteBuf buffer)
	{
		// Writes the shooter's func_145782_y id, or -1 without a shooter; readSpawnData must read
		// exactly this one int.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer)
	{
		Entity e = this.field_70170_p.func_73045_a((buffer.readInt()));
		// An id of -1, or one with no matching living entity, leaves shootingEntity null.
		if (e instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase) e;
		}
	}
	
	protected void func_70184_a(MovingObjectPosition mop)
	{
		GameRules gameRules = field_70170_p.func_82736_K();
		
		// Block changes need field_72995_K false, the freezing rule on, nonDestructiveMode off, a
		// position outside any LegendsZones zone and a block-type hit.
		if (!field_70170_p.field_72995_K
				&& gameRules.func_82766_b(LegendsGameRules.freezing)
				&& !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)
				&& mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c,
					mop.field_72309_d);
			
			if (field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c,
					mop.field_72309_d) == RegisterBlocks.ice)
			{
				// An already-iced block is not replaced; its tile entity is set to spread, with
				// the hit position as origin.
				BlockIce.getTE(this.field_70170_p, pos).setSpread();
				BlockIce.getTE(this.field_70170_p, pos).setOrigin(pos);
		
			}
		
			else
			if (field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c,
						mop.field_72309_d).func_149721_r())
			{
				// Captured before func_147449_b overwrites the position with ice, so the new tile
				// entity can record what it replaced.
				Block oldBlock = field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
				
				field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
				BlockIce.getTE(this.field_70170_p, pos).setOldBlock(oldBlock);
	
			}
				else
					if (field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c,
							mop.field_72309_d) == Blocks.field_150355_j)
				{
					field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
				}
		}
		if(mop != null)
		{
			LegendsHelper.doBlueSmoke(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
		}
		// Entity hits leave the beam alive, so it keeps flying until a block hit or the
		// field_70173_aa limit of 100.
		if(mop != null && mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Reaching 100 removes the beam, but the rest of this call still runs, targeting included.
		if(this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}
		if(shootingEntity != null && shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)shootingEntity;
			// The target comes from the shooter within range 50, not from what the beam touches,
			// and the shooter must also pass func_70685_l on it.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50);
			
			if (target instanceof EntityLivingBase && player.func_70685_l(target))
            {
				if(target instanceof EntityPlayer)
				{
					if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target))
					{
						// Players are hit only when field_70173_aa equals 2, so at most once per
						// beam: the full 81 within distance 10, otherwise 40.5.
						if(this.field_70173_aa == 2)
						{
							if(player.func_70032_d(target) <= 10)
							{
								DamageHelper.attack(target, this.shootingEntity,
										LegendsDamageSource.causeFreezeDamage(target,
												player, 5, true),
												DamageHelper.getProperDamage(target, player, this.damage, true, false));
								PowersHandler.frozen(target, 5);
							}
							else
							{
								this.damage = (this.damage / 2);
								DamageHelper.attack(target, this.shootingEntity,
										LegendsDamageSource.causeFreezeDamage(target,
												player, 5, true),
												DamageHelper.getProperDamage(target, player, this.damage, true, false));
								PowersHandler.frozen(target, 5);
							}
						}
						
					}
				}
				else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target))
				{
					// Non-player targets have no such gate and are hit on each call: 20 within
					// distance 10, or 10 beyond it, each time with frozen(target, 5).
					this.damage = 20;
					if(player.func_70032_d(target) <= 10)
					{
						DamageHelper.attack(target, this.shootingEntity,
								LegendsDamageSource.causeFreezeDamage(target,
										player, 5, true),
										DamageHelper.getProperDamage(target, player, this.damage, false, false));
						PowersHandler.frozen(target, 5);
					}
					else
					{
						this.damage = (this.damage / 2);
						DamageHelper.attack(target, this.shootingEntity,
								LegendsDamageSource.causeFreezeDamage(target,
										player, 5, true),
										DamageHelper.getProperDamage(target, player, this.damage, false, false));
						PowersHandler.frozen(target, 5);
					}
				}
            }
		}
	}
}
