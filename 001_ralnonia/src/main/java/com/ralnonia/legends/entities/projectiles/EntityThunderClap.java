/*
 * Short-lived straight-flying projectile that, while its shooter is a player, strikes nearby
 * living entities each tick with sonic damage and knockback, and that can clear a small patch of
 * blocks when it hits one. The shooter set by a constructor is sent to clients as an entity id
 * through the spawn data, so the client copy can find it again. Damage defaults to 10 unless the
 * three-argument constructor supplies another value. The tick method removes the entity once it
 * reaches ten ticks old, and the impact method removes it on a server-side block hit, so its
 * effects last only a few ticks.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityThunderClap extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Stays null for the world-only and coordinate constructors; the per-tick area attack then
	 * never runs.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Base value handed to DamageHelper.getProperDamage for each hit; only the three-argument
	 * constructor changes it.
	 */
	private float damage = 10;

	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	public EntityThunderClap(World world) 
	{
        super(world);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

	public EntityThunderClap(World world, EntityLivingBase entityliving)
	{
		// The shooter-based base constructor places and aims the projectile from entityliving;
		// keeping the reference here lets getShooter and writeSpawnData reach it.
		super(world, entityliving);
		this.shootingEntity = entityliving;
		this.field_70155_l = 10D;
        this.field_70158_ak = true;

	}

	public EntityThunderClap(World world, EntityLivingBase entityliving, float dmg) 
	{
		super(world, entityliving);
		this.shootingEntity = entityliving;
		this.damage = dmg;
		this.field_70155_l = 10D;
        this.field_70158_ak = true;
	}

	public EntityThunderClap(World world, double x, double y, double z) 
	{		
		super(world, x, y, z);
		this.field_70155_l = 10D;
        this.field_70158_ak = true;
	}

	@Override
    public float getDamageAmount() 
	{
		return this.damage;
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

	/**
	 * A launch speed of 2.0, with the zero gravity returned below, makes the projectile fly in a
	 * straight line.
	 */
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

	/**
     * Called when this EntityThrowable hits a block or entity.
     */
	@SuppressWarnings("rawtypes")
	@Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
		GameRules gaymerules = this.field_70170_p.func_82736_K();
		
		// On the server any block hit removes the projectile at once. Entity hits do not, so it
		// keeps flying through entities until the age limit in the tick method.
		if (!this.field_70170_p.field_72995_K && hit != null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) 
		{
			this.func_70106_y();
		}
        // Block breaking is skipped on clients and whenever the nonDestructiveMode game rule is
        // on. The entity may already be marked dead here, but this call still finishes.
        if (!this.field_70170_p.field_72995_K && !gaymerules.func_82766_b(LegendsGameRules.nonDestructiveMode))
        {
        	// Blocks inside a Legends zone are never broken by this projectile.
        	if(hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
    		{
        		int x = hit.field_72311_b;
        		int y = hit.field_72312_c;
        		int z = hit.field_72309_d;
        		
        		// The three loops, combined with the four sign pairs of dx and dz, cover x-1..x+1,
        		// z-1..z+1 and y..y+1, a 3 by 3 by 2 region. For a hit at (10, 64, 20) that is x 9
        		// to 11, z 19 to 21 and y 64 to 65.
        		for(int dx = 0; dx < 2; dx++)
        		{
        			for(int dz = 0; dz < 2; dz++)
        			{
        				for(int dy = 0; dy < 2; dy++)
        				{
        					// A block is broken only if its material is one of these eight listed
        					// ones; anything else in the region is left in place.
        					if(this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151589_v
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151581_o
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151592_s
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151584_j
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151585_k
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151597_y
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151582_l
        					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149688_o() == Material.field_151569_G)
        					{
        						// Items are dropped with the current metadata before the block is
        						// replaced with air, because afterwards the block and its metadata
        						// read here would be gone.
        						this.field_70170_p.func_147439_a(x+dx, y+dy, z+dz).func_149697_b(this.field_70170_p, x+dx, y+dy, z+dz, this.field_70170_p.func_72805_g(x+dx, y+dy, z+dz), 0);
        						this.field_70170_p.func_147449_b(x+dx, y+dy, z+dz, Blocks.field_150350_a);
        					}
        					
        					// Same test and removal for the cell mirrored to the negative x side.
        					if(this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151589_v
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151581_o
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151592_s
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151584_j
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151585_k
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151597_y
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151582_l
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149688_o() == Material.field_151569_G)
                					{
                						this.field_70170_p.func_147439_a(x-dx, y+dy, z+dz).func_149697_b(this.field_70170_p, x-dx, y+dy, z+dz, this.field_70170_p.func_72805_g(x-dx, y+dy, z+dz), 0);
                						this.field_70170_p.func_147449_b(x-dx, y+dy, z+dz, Blocks.field_150350_a);
                					}
        					
        					// Same test and removal for the cell mirrored to the negative z side.
        					if(this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151589_v
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151581_o
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151592_s
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151584_j
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151585_k
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151597_y
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151582_l
                					|| this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149688_o() == Material.field_151569_G)
                					{
                						this.field_70170_p.func_147439_a(x+dx, y+dy, z-dz).func_149697_b(this.field_70170_p, x+dx, y+dy, z-dz, this.field_70170_p.func_72805_g(x+dx, y+dy, z-dz), 0);
                						this.field_70170_p.func_147449_b(x+dx, y+dy, z-dz, Blocks.field_150350_a);
                					}
        					
        					// Same test and removal for the cell mirrored on both the x and z
        					// sides.
        					if(this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151589_v
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151581_o
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151592_s
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151584_j
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151585_k
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151597_y
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151582_l
                					|| this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149688_o() == Material.field_151569_G)
                					{
                						this.field_70170_p.func_147439_a(x-dx, y+dy, z-dz).func_149697_b(this.field_70170_p, x-dx, y+dy, z-dz, this.field_70170_p.func_72805_g(x-dx, y+dy, z-dz), 0);
                						this.field_70170_p.func_147449_b(x-dx, y+dy, z-dz, Blocks.field_150350_a);
                					}
        				}
        			}
        		}
    		}	
        }
    }

	@SuppressWarnings("unchecked")
	@Override
	public void func_70071_h_()
	{
		// The base update moves the projectile and runs the impact check first, so a block hit on
		// this tick has already marked it dead before the area attack below.
		super.func_70071_h_();
		
		// Setting it dead does not return early, so the area attack below still runs on the final
		// tick.
		if(this.field_70173_aa >= 10)
			this.func_70106_y();

		// Runs on both the client and server copies whenever the shooter resolved to a player. The
		// client copy gets its shooter from readSpawnData.
		if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer user = (EntityPlayer) this.shootingEntity;
			// The search uses this projectile's world and centres on this projectile's box grown by 5 on
			// each axis, not on the user.
			List<Entity> targets = this.field_70170_p.func_72839_b(user, this.field_70121_D.func_72314_b(5, 5, 5));

			// Called once per tick while the shooter is a player, before any entity in range is
			// damaged.
			PowersHandler.shockWaveDestruction(user, -5, -5, -5, 5, 10, 5);

			// Each tick a target stays in range, damage and knockback are attempted again, so one
			// projectile can try to strike the same target on up to ten ticks.
			for(int i = 0; i < targets.size(); ++i)
			{
				Entity target = targets.get(i);

				if(target instanceof EntityLivingBase)
				{
					if(target instanceof EntityPlayer)
					{
						EntityPlayer victim = (EntityPlayer) target;

						// Players in the user's guild or an allied guild are skipped, and
						// LegendsHelper.canAOEHit can still refuse the hit.
						if(!GuildHelper.isInSameGuild(user, victim) && !GuildHelper.isAllied(user, victim) && LegendsHelper.canAOEHit(user, victim))
						{
							// Shrunken Wasp takes double damage from this hit only
							float dealtDamage = this.damage;
							if(SuitCheckerHelper.isWearingWasp(victim) && 
									PlayerHelper.getSize(victim) < PlayerHelper.getDefaultSize(victim))
								dealtDamage *= 2;

							// Player victims pass true as the fourth argument of getProperDamage
							// while other living targets pass false. Both use the same sonic
							// damage source and a knockback of 1.5.
							DamageHelper.attack(victim, user, LegendsDamageSource.causeSonicDamage(victim, user, 5, false), 
									DamageHelper.getProperDamage((EntityLivingBase)victim, (EntityLivingBase)user, dealtDamage, true, false));
							DamageHelper.knockback(target, user, 1.5);
						}
					}
					else if(!(target instanceof EntityPlayer) && LegendsHelper.canAOEHit(user, target))
					{
						DamageHelper.attack(target, user, LegendsDamageSource.causeSonicDamage((EntityLivingBase)target, user, 5, false), 
								DamageHelper.getProperDamage((EntityLivingBase)target, (EntityLivingBase)user, this.damage, false, false));
						DamageHelper.knockback(target, user, 1.5);
					}
				}
			}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// Writes the shooter's entity id, or -1 when there is none, so the client copy can look it
		// up.
		buffer.writeInt(this.shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{
		// Looks the id up in the client world. A value of -1, an entity not yet present, or one
		// that is not living leaves shootingEntity null and disables the client-side area attack.
		Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());
		
		if (entity instanceof EntityLivingBase)
			this.shootingEntity = (EntityLivingBase) entity;
	}
}
