/*
 * An area-damage projectile with a 5 by 1 box that, while it lives, hurts and slows hostile living
 * entities, strikes its shooter's chosen target, and turns blocks around its path into the block
 * from LegendsHelper.getProperFireBlock. Each func_70071_h_ call runs the parent tick first, then
 * the age check, then the player lock-on strike, then the area burn, then the block placement.
 * Every step except the age check reads shootingEntity, and damage sets how hard the strikes hit.
 * When shootingEntity is null, all these steps are skipped. func_70184_a only changes a struck
 * block, and the shooter's entity id travels in spawn data so a receiving copy can look up the
 * same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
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

import java.util.List;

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

public class EntityHeatArray extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Source of every effect: the lock-on, the area burn and the block placement in func_70071_h_
	 * are all skipped while this is null. It is set by the shooter constructors, or by
	 * readSpawnData on a copy built from spawn data.
	 */
	public EntityLivingBase shootingEntity;

	/**
	 * Base damage for both kinds of strike. It stays 20.0F unless the three-argument constructor
	 * sets it. The area burn passes it to DamageHelper.attack unchanged, while the lock-on strike
	 * first runs it through DamageHelper.getProperDamage.
	 */
	private float damage = 20.0F;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	/**
	 * Leaves shootingEntity null, so func_70071_h_ does nothing but the age check until
	 * readSpawnData supplies a shooter.
	 */
	public EntityHeatArray(World world)
	{
		super(world);
		// All four constructors repeat these three setup lines, so a change to the size or these
		// fields must be copied into each one to keep every spawn path alike.
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(5.0F, 1F);
	}

	public EntityHeatArray(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
		this.shootingEntity = shooter;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(5.0F, 1F);
	}
	
	/**
	 * The only constructor that replaces the 20.0F default damage; for example, passing 8.0F makes
	 * each area burn call DamageHelper.attack with 8.0F.
	 */
	public EntityHeatArray(World world, EntityLivingBase shooter, float damage)
	{
		super(world, shooter);
		this.shootingEntity = shooter;
		this.damage = damage;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(5.0F, 1F);
	}

	/**
	 * Like the world-only constructor, this leaves shootingEntity null, so no damage or block
	 * changes happen unless a shooter is assigned later.
	 */
	public EntityHeatArray(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(5.0F, 1F);
	}

	/**
	 * Returns the same value the tick passes to the damage helpers, so this reports what the area
	 * burn actually deals per hit.
	 */
	@Override
	public float getDamageAmount()
	{
		return damage;
	}
	
	/**
	 * Fixed at 3 and not tied to damage or shooter.
	 */
	@Override
	public int getPiercing()
	{
		return 3;
	}
	
	/**
	 * Returns null for instances made by the world-only or position constructors until
	 * readSpawnData resolves a living shooter.
	 */
	@Override
	public Entity getShooter()
	{
		return this.shootingEntity;
	}

	/**
	 * Fixed 4.0F and not affected by any field or argument.
	 */
	protected float func_70182_d()
	{
		return 4.0F;
	}

	/**
	 * Fixed 0.0F, with no field or argument changing it.
	 */
	protected float func_70185_h()
	{
		return 0.0F;
	}

	/**
	 * Only block hits change anything here. Entity hits do nothing in this method, because damage
	 * to entities comes from func_70071_h_ instead.
	 */
	protected void func_70184_a(MovingObjectPosition result)
	{
		GameRules gameRules = field_70170_p.func_82736_K();
		// Skipped when the field_72995_K flag is set or the nonDestructiveMode rule is on, so no
		// block is changed in those cases.
		if (!field_70170_p.field_72995_K && !field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
		{
			// Entity-type hits and hits inside a LegendsZones zone fall through without effect.
			if (result.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
			{
				int x = result.field_72311_b;
				int y = result.field_72312_c;
				int z = result.field_72309_d;
				// The block is read before any check, so the checks below are made against the
				// block that was struck.
				Block hittingBlock = field_70170_p.func_147439_a(x, y, z);

				// Any block whose func_149712_f value is from 0 to 5.0 is replaced, but
				// field_150357_h never is, whatever that value. field_150354_m turns into
				// field_150359_w; every other qualifying block turns into field_150480_ab.
				if (hittingBlock != Blocks.field_150357_h && hittingBlock.func_149712_f(field_70170_p, x, y, z) >= 0 && hittingBlock.func_149712_f(field_70170_p, x, y, z) <= 5.0D)
				{
					if (hittingBlock == Blocks.field_150354_m)
						field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
					else
						field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
				}
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		// The parent tick runs before any check in this class, so field_70173_aa and the position
		// fields are read with whatever values it leaves.
		super.func_70071_h_();
		GameRules gameRules = field_70170_p.func_82736_K();
		
		// There is no return after func_70106_y, so on the call that reaches 10 the lock-on, area
		// burn and block placement still run once more.
		if(this.field_70173_aa >= 10)
		{
			this.func_70106_y();
		}
		
		// Lock-on only works for player shooters; other shooters get just the area burn. This
		// block runs on the server only, never on a client copy whose shooter was resolved
		// from spawn data.
		if(!this.field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) shootingEntity;
			// The lookup is capped at 50, and the result may be null; the instanceof test below
			// also rejects null.
			EntityLivingBase target = LegendsHelper.getTarget(player, 50);
			
			// The target must also pass the shooter's func_70685_l check, so a target found by
			// getTarget but failing that check gets no effect.
			if(target instanceof EntityLivingBase && player.func_70685_l(target))
			{
				if(target instanceof EntityPlayer)
				{
					// A player target needs all three checks: LegendsHelper must report the same
					// world, and the two players must be neither guildmates nor allies. Otherwise
					// the target gets nothing from the lock-on.
					if(LegendsHelper.isInSameWorld((EntityPlayer)target, shootingEntity) && !GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player, (EntityPlayer)target))
		    		{
		    			// Slowness with 40 and 10 is applied on every tick the target passes the
		    			// checks, not just once.
		    			LegendsEffects.addSlowness(target, 1*40, 10);
		    			// The direct strike happens only on a call where field_70173_aa equals
		    			// exactly 2; before and after that, the target only gets slowness.
		    			if(this.field_70173_aa == 2)
						{
							// For player targets the third argument to getProperDamage is true;
							// the non-player branch passes false.
							DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
							PowersHandler.staggeredSync(target, 5);
							// nextInt(100) returns 0 to 99, and the test passes for 0 to 4, so the
							// last argument is true on 5 of every 100 rolls.
							PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, ((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5);
						}
		    		}
				}
				else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target))
				{
	    			// Non-player targets are filtered by LegendsHelper.hasSameAlignment rather
	    			// than guild checks, then get the same slowness.
	    			LegendsEffects.addSlowness(target, 1*40, 10);
	    			// Same single strike on the call where field_70173_aa is 2, but with no
	    			// staggeredSync call.
	    			if(this.field_70173_aa == 2)
					{
						// The third getProperDamage flag is false here, unlike the true used for
						// player targets.
						DamageHelper.attack(target, player, LegendsDamageSource.causeSolarDamage(target, this.shootingEntity, 5, true), DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
						PowersHandler.destroyKryptonite((EntityPlayer) this.shootingEntity, target, ((EntityPlayer) this.shootingEntity).field_70170_p.field_73012_v.nextInt(100) < 5);
					}
	    		}
			}
		}
		
		// Unlike the lock-on, this needs only a non-null shooter of any kind, and it runs on every
		// call, so entities in range can be hit again each tick.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity != null)
        {
			// The search box is field_70121_D grown by 4.5 on each side of every axis. With the 5
			// by 1 size set in the constructors, that covers well beyond the projectile's own box.
			List entities = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(4.5D, 4.5D, 4.5D));
        	
        	for(int i = 0; i < entities.size(); ++i)
    	   	{
        		Entity entity = (Entity) entities.get(i);
        		// EntityStand instances are never hit, and each entity must pass the shooter's
        		// func_70685_l check. A locked target inside the box can be struck here as well as
        		// by the lock-on in the same call.
        		if(entity instanceof EntityLivingBase && !(entity instanceof EntityStand) && this.shootingEntity instanceof EntityLivingBase && this.shootingEntity.func_70685_l(entity))
        		{
        			if(entity instanceof EntityPlayer)
    				{
    					// Players can be hit only when the shooter is also an EntityPlayer, so a
    					// shooter that is not a player never burns player entities. The guild and
    					// ally checks then work as in the lock-on.
    					if(this.shootingEntity instanceof EntityPlayer && LegendsHelper.isInSameWorld((EntityPlayer)entity, this.shootingEntity) && !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer)entity) && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, (EntityPlayer)entity))
    		    		{
    		    			// Passes damage unchanged, without getProperDamage; with the default
    		    			// 20.0F, each qualifying player receives an attack of 20.0F on every
    		    			// call they stay in range.
    		    			DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, true), this.damage);
    		    			PowersHandler.burning((EntityLivingBase) entity, this.shootingEntity, 2);
    		    			PowersHandler.staggeredSync((EntityLivingBase) entity, 5);
    		    			LegendsEffects.addSlowness((EntityLivingBase) entity, 1*40, 10);
		    		    }
    				}
        			else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, (EntityLivingBase) entity))
    				{
	            		// Non-player entities of a different alignment get the same attack,
	            		// burning and slowness, but no staggeredSync call.
	            		DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeBurnDamage(entity, this.shootingEntity, 5, true), this.damage);
	            		PowersHandler.burning((EntityLivingBase) entity, this.shootingEntity, 2);
	            		LegendsEffects.addSlowness((EntityLivingBase) entity, 1*40, 10);
    	    		}
        		}
        	}
        }
		// Places fire blocks in three layers around the projectile, leaving bedrock untouched
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && this.shootingEntity != null && !LegendsZones.isInLegendsZone(this) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) != Blocks.field_150357_h)
		{
			// blockPos is built from the three position fields. Every step below reads its target
			// coordinates from blockPos and its field_150357_h guard coordinates from the position
			// fields, each cast with (int).
			Vec3 blockPos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			
			// The pattern for every step: skip the block if it already equals the
			// getProperFireBlock block, so an existing one is not set again on later ticks. Also
			// skip it if the matching block is field_150357_h. The (int) cast truncates toward
			// zero, so x = 2.7 and x = -0.7 map to columns 2 and 0.
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u+1, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u+1, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			// Repeats the (0, +1, 0) step from the start of this layer. If that earlier set
			// worked, this check finds the getProperFireBlock block and skips it.
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			// The second ring of this layer reaches two columns out; its diagonals go only to (+2,
			// +2) and (-2, -2).
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u+1, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u+1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u+1, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u+1, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b+1, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
	
			// Second layer, one below the projectile, uses the same 14 steps and offsets as the
			// upper layer. The projectile's own level is never filled; only the centre column's
			// block there is read, by the guard above.
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u-1, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u-1, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u-1, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u-1, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-1, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u-1, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-1, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}



			// Third layer, two below the projectile, uses the same 14 steps again, so each call
			// touches up to 13 distinct columns in each of the three layers.
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+1, (int)this.field_70163_u-2, (int)this.field_70161_v+1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-1) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-1, (int)this.field_70163_u-2, (int)this.field_70161_v-1) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-1, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-1, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t+2, (int)this.field_70163_u-2, (int)this.field_70161_v+2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a+2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c+2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}

			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u-2, (int)this.field_70161_v) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u-2, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
			// Last step. In every layer the pattern covers (0,0), (+-1,0), (0,+-1), (+1,+1),
			// (-1,-1), (+-2,0), (0,+-2), (+2,+2) and (-2,-2), but not (+1,-1), (-1,+1) or the
			// other offsets two out.
			if(this.field_70170_p.func_147439_a((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-2) != LegendsHelper.getProperFireBlock(this.shootingEntity) && this.field_70170_p.func_147439_a((int)this.field_70165_t-2, (int)this.field_70163_u-2, (int)this.field_70161_v-2) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)blockPos.field_72450_a-2, (int)blockPos.field_72448_b-2, (int)blockPos.field_72449_c-2, LegendsHelper.getProperFireBlock(this.shootingEntity));	
			}
		}
	}

	/**
	 * Writes a single int, which is the only data readSpawnData reads back, so the two methods
	 * must keep the same layout.
	 */
	public void writeSpawnData(ByteBuf buffer)
	{
		// A missing shooter is written as -1 so the receiving side still reads exactly one int.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	public void readSpawnData(ByteBuf buffer)
	{
		// Looks up the written id in field_70170_p with func_73045_a. When the id is -1 or the
		// result is not living, shootingEntity is left as it was.
		Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

		// Only an EntityLivingBase result is accepted; any other entity type is ignored, so the
		// copy has no shooter in that case.
		if (shooter instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)shooter;
		}
	}
}
