/*
 * Fires a flat, gravity-free flame projectile that lasts up to 20 ticks. Each tick it draws a ring
 * of flame particles on the client and, on the server, leaves fire blocks along its path. On
 * impact it places fire or obsidian at a struck block, then burns and damages hostile living
 * entities within 4 blocks. On its second tick it also burns the shooter's locked-on target, if
 * the shooter is a player who can see it. Non-player targets are judged friend or foe by
 * alignment, and players by guild and alliance; the shooter reaches the client through the spawn
 * data below, which the particle ring needs.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityRingOfFire extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{

	/**
	 * Set by the thrower constructor on the server and by readSpawnData on the client. While it is
	 * null there is no area damage, no locked-target burning and no particle ring.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Base damage handed to DamageHelper.getProperDamage for both the area hits and the
	 * locked-target hit.
	 */
	public float damage = 100;

	/**
	 * Each constructor gives a 1 by 1 hit box, raises the render distance weight and turns off
	 * frustum culling for this entity; only the thrower constructor records shootingEntity.
	 */
	public EntityRingOfFire(World worldIn) {
		super(worldIn);
		func_70105_a((float)1D, (float)1D);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
	public EntityRingOfFire(World worldIn, EntityLivingBase playerIn) 
	{
		super(worldIn, playerIn);
		func_70105_a((float)1D, (float)1D);
		this.shootingEntity = playerIn;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
	public EntityRingOfFire(World worldIn, double x, double y, double z) 
	{
		super(worldIn, x, y, z);
		func_70105_a((float)1D, (float)1D);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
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
	public Entity getShooter() {
		return shootingEntity;
	}	

    /**
     * Launch speed used by the throwable base class, 4.0 here against 3.5 for the rocket and the
     * rubble.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    /**
     * Zero gravity, so the projectile flies in a straight line until it hits something or expires.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }


	/**
	 * Runs on both sides; the block changes and the damage below are each gated on the server.
	 */
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gamerules = field_70170_p.func_82736_K();

		// Block changes happen only for a block hit on the server, only with the non-destructive
		// game rule off, and only outside a Legends zone.
		if (!field_70170_p.field_72995_K && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !gamerules.func_82766_b(LegendsGameRules.nonDestructiveMode) 
				&& !LegendsZones.isInLegendsZone(this))
		{
			// The hit block coordinates are already whole numbers, so the int casts below give
			// back the same block.
			Vec3 impactPoint = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
		    
		    // Add fire at the impact site.
			if (field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, 
					hitPos.field_72309_d).func_149721_r()
					&& field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, 
							hitPos.field_72309_d) != Blocks.field_150357_h)
			{
				// Replaces the struck solid block itself with fire, bedrock excepted, rather than
				// the air beside it.
				field_70170_p.func_147449_b((int) impactPoint.field_72450_a, (int) impactPoint.field_72448_b, (int) impactPoint.field_72449_c, 
	    				Blocks.field_150480_ab);
			}
			else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, 
					hitPos.field_72309_d) == Blocks.field_150355_j)
			{
				// Water hit by the flame hardens into obsidian
				field_70170_p.func_147449_b((int) impactPoint.field_72450_a, (int) impactPoint.field_72448_b, (int) impactPoint.field_72449_c, 
						Blocks.field_150343_Z);
			}
		}

		// Area damage needs a known shooter. The box is this entity's bounding box grown 4 blocks
		// each way, and the shooter is left out of the list.
		if(!field_70170_p.field_72995_K && shootingEntity != null)
		{
			// List of entities around the projectile
			List list1 = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(4D, 4D, 4D));

			// For entities in ring of fire radius
			for (int i = 0; i < list1.size(); ++i)
			{
				Entity entity1 = (Entity)list1.get(i);

				// Stands are never affected. Non-player targets that
				// LegendsHelper.hasSameAlignment reports as sharing the shooter's alignment are
				// skipped; the others are set alight for 10 seconds, then damaged.
				if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityStand))
				{
					if(!(entity1 instanceof EntityPlayer))
					{
						if(!(entity1 instanceof EntityPlayer) && !(LegendsHelper.hasSameAlignment(this.shootingEntity, entity1)))
						{
							// Set target on fire
							entity1.func_70015_d(10);
							// If near target is living and not stand, deal tons of fire damage.
							DamageHelper.attack(entity1, shootingEntity, 
									LegendsDamageSource.causeBurnDamage(entity1, shootingEntity, 5, false),
									DamageHelper.getProperDamage((EntityLivingBase)entity1, shootingEntity, this.damage, false, false));
						}
					}
					else if(shootingEntity instanceof EntityPlayer)
					{
						// Players are hit only by a player shooter outside their guild and
						// alliance, and getProperDamage gets true as its fourth argument. Here
						// they are damaged but not set alight.
						if(!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity1)
								&& !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity1))
						{
							DamageHelper.attack(entity1, shootingEntity, 
									LegendsDamageSource.causeBurnDamage(entity1, shootingEntity, 5, false),
									DamageHelper.getProperDamage((EntityLivingBase)entity1, shootingEntity, this.damage, true, false));
						}
					}
				}
			}
		}

		// Entity hits fall through this check, so the projectile keeps flying after striking an
		// entity and is removed only by a block.
		if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
		{
			this.func_70106_y();
		}
	}
	
	@Override
	public void func_70071_h_()
	{
		// The base class moves the projectile and checks for collisions first, which may call the
		// impact method above.
		super.func_70071_h_();

		GameRules gamerules = field_70170_p.func_82736_K();

		// An angle step of pi/64 makes the loop below place about 128 particles around a full
		// circle each tick.
		double radiusReduction = Math.PI / 64;
		
		for(double	d = 0.0D; d <= 2 * Math.PI; d += radiusReduction)
		{
			double radialSpread = 4D;
			// t is fixed at 1, so x = cos(d)/4 and z = sin(d)/4 trace a circle of radius 0.25, and
			// y = e^-0.1 * sin 1 ≈ 0.761 for every particle; at d = 0 the values are x 0.25, y
			// 0.761, z 0.
			double t = 1.0D;
			double x = t * (Math.cos(d) / radialSpread);
			double y = Math.exp(-0.1 * t) * Math.sin(t);
			double z = t * (Math.sin(d) / radialSpread);
	

			// Particles are client-only and rely on the shooter that readSpawnData restored.
			if(field_70170_p.field_72995_K)
			{
				if(shootingEntity != null)
				{
					// Orient the ring of particles by the direction the shooter is looking
					if(LegendsHelper.getDirectionLooking(this.shootingEntity) == 2)
					{
						// Each facing value from 0 to 3 passes x, y and z in a different order as
						// the last three arguments; any other return value spawns no particles.
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, z, x, y);
					}
					else if(LegendsHelper.getDirectionLooking(this.shootingEntity) == 0)
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, x, z, y);
					}
					else if(LegendsHelper.getDirectionLooking(this.shootingEntity) == 3)
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, z, x);
					}
					else if(LegendsHelper.getDirectionLooking(this.shootingEntity) == 1)
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, x, z);
					}
				}
			}
		}	
		// Play the fire sound
		this.func_85030_a("fire.fire", 1.5F, 0.9F);
		
		// Marked dead after 20 ticks, but the rest of this tick still runs, including the
		// locked-target check and the trail fire.
		if (this.field_70173_aa >= 20)
		{
			this.func_70106_y();
		}
		// Burn the shooter's locked target once, on the second tick
		if(!field_70170_p.field_72995_K && shootingEntity != null)
		{
			if(shootingEntity instanceof EntityPlayer)
			{	
				EntityPlayer entityplayer = (EntityPlayer)shootingEntity;
				// Finds the player's target within 50 blocks; a null result fails the instanceof
				// test below.
				EntityLivingBase locked = LegendsHelper.getTarget(entityplayer, 50D);
				// The target must also be visible to the shooter, and stands are skipped.
				if(locked instanceof EntityLivingBase && !(locked instanceof EntityStand) && entityplayer.func_70685_l(locked))
				{
					if(!(locked instanceof EntityPlayer))
					{					
						if(!(locked instanceof EntityPlayer) && !(LegendsHelper.hasSameAlignment(this.shootingEntity, locked))
								&& this.field_70173_aa == 2)
						{
							// Set target on fire
							locked.func_70015_d(10);

							// If near target is living and not stand, deal tons of fire damage.
							DamageHelper.attack(locked, shootingEntity, 
									LegendsDamageSource.causeBurnDamage(locked, shootingEntity, 5, false),
									DamageHelper.getProperDamage(locked, shootingEntity, this.damage, false, false));
							
							locked.func_70097_a(LegendsDamageSource.causeBurnDamage(locked, shootingEntity, 
									5, false), DamageHelper.getProperDamage(locked, shootingEntity, 
											this.damage, false, false));
						}
					}
					else if(shootingEntity instanceof EntityPlayer)
					{
						// Player targets follow the same guild and alliance rule used on impact,
						// but here they are also set alight.
						if(!GuildHelper.isInSameGuild(entityplayer, (EntityPlayer) locked)
								&& !GuildHelper.isAllied(entityplayer, (EntityPlayer) locked)
								&& this.field_70173_aa == 2)
						{		
							// Set target on fire
							locked.func_70015_d(10);

							// If near target is living and not stand, deal tons of fire damage.
							DamageHelper.attack(locked, shootingEntity, 
									LegendsDamageSource.causeBurnDamage(locked, shootingEntity, 5, false),
									DamageHelper.getProperDamage(locked, shootingEntity, this.damage, true, false));
						}
					}
				}
			}
		}
		// Leave a trail of fire at the projectile's position
		if(!this.field_70170_p.field_72995_K && this.field_70173_aa % 2 == 0 && !(gamerules.func_82766_b(LegendsGameRules.nonDestructiveMode))
				&& !(com.ralnonia.legends.maps.LegendsZones.isInLegendsZone(this))
				&& this.field_70170_p.func_147439_a((int)Math.floor(field_70165_t), (int)Math.floor(field_70163_u), (int)Math.floor(field_70161_v)) != Blocks.field_150357_h)
		{
			// Runs on even server ticks, under the same game-rule and zone checks as the impact
			// fire. Math.floor before the cast keeps negative coordinates in the right block: x =
			// -0.5 floors to -1, where a bare cast would give 0. Any block there except bedrock,
			// air included, becomes fire.
			field_70170_p.func_147449_b((int)Math.floor(field_70165_t), (int)Math.floor(field_70163_u), (int)Math.floor(field_70161_v), 
					Blocks.field_150480_ab);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes -1 when no shooter is known.
		buffer.writeInt(shootingEntity == null ? -1 : shootingEntity.func_145782_y());

	}
	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// The shooter is restored only if the id resolves to a living entity. Otherwise
		// shootingEntity stays null and the client draws no particle ring.
		Entity e = field_70170_p.func_73045_a(additionalData.readInt());
		if(e instanceof EntityLivingBase)
		{
			shootingEntity = (EntityLivingBase)e;
		}
	}
}
