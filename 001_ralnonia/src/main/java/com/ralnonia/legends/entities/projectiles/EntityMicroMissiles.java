/*
 * A player-fired throwable that either steers along its shooter's view or homes on nearby hostile
 * living entities, and damages and explodes on impact. Each tick leaves a smoke trail and calls
 * func_70106_y once the age passes 200. With canControl set, the velocity is replaced by the
 * shooter's view vector. Otherwise nearby targets each add a pull toward themselves. On an entity
 * hit, damage goes only to players outside the shooter's guild and alliances, or to differently
 * aligned non-players, and only on even shooter ticks. The shooter travels to clients as an entity
 * id in spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMicroMissiles extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Default used by constructors that take no damage argument; the four-argument constructor
     * overwrites it, and getDamageAmount reports it.
     */
    public int damage = 10;
	/**
	 * Set only by the four-argument constructor and by readSpawnData. While it is null or not an
	 * EntityPlayer, entity hits do nothing and the tick neither steers nor homes; block hits still
	 * explode.
	 */
	EntityLivingBase shootingEntity;
	/**
	 * True makes the tick follow the shooter's view; false, the default for the shorter
	 * constructors, selects homing instead.
	 */
	boolean canControl;

    public EntityMicroMissiles(World world)
	{
		super(world);
	}

    public EntityMicroMissiles(World world, EntityLivingBase entity)
	{
		super(world, entity);
	}
	
	public EntityMicroMissiles(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
	
    /**
     * The only constructor that records the shooter and control mode, so a missile built any other
     * way has no shooter until readSpawnData supplies one.
     */
    public EntityMicroMissiles(World world, EntityLivingBase entity, int damage, boolean canControl)
    {
        super(world, entity);
        this.damage = damage;
        this.shootingEntity=entity;
        this.canControl=canControl;
    }

	@Override
	public float getDamageAmount() 
	{
		return damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}


	@Override
	public Entity getShooter() {
		return (Entity)this.shootingEntity;
	}

    protected float func_70182_d()
    {
        return 1.5f;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }
    
	@Override
	public void writeSpawnData(ByteBuf buffer) 
	{
		// -1 is the no-shooter sentinel; readSpawnData skips the lookup for any negative id, so
		// the two methods must keep this value in step.
		int id=-1;
		if(this.shootingEntity!=null)
			id=shootingEntity.func_145782_y();
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) 
	{		
		int id=additionalData.readInt();
		try
		{
			if(id>=0)
				this.shootingEntity=(EntityLivingBase)field_70170_p.func_73045_a(id);
		}
		catch(Exception e)
		{		
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) 
	{	
		GameRules gameRules = this.field_70170_p.func_82736_K();
  
	    // Shared by the entity-hit and block-hit explosions below.
	    float explosionSize = 0.2f;
		
		// Every entity-hit effect needs a player shooter; hitting itself or its own shooter skips
		// straight to the block check.
		if(hitPos.field_72308_g != null && hitPos.field_72308_g != this && hitPos.field_72308_g != this.shootingEntity && this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
		{			
			if (hitPos.field_72308_g instanceof EntityLivingBase)
			{				
				if(hitPos.field_72308_g instanceof EntityPlayer && hitPos.field_72308_g != this.shootingEntity)
				{	
					if (this.shootingEntity != null && (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, (EntityPlayer)hitPos.field_72308_g)))
					{
					    // Damage lands only when the shooter's tick count is even, so on an odd
					    // tick a hit still plays the sound and may explode but deals nothing.
					    if(LegendsHelper.getTicks((EntityPlayer)this.shootingEntity)%2==0)
					    {
					        DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.shootingEntity,10,true),DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.shootingEntity, damage, true, false));
						}
					}
				}
				else
				{
					// Non-player targets are skipped when they are another EntityMicroMissiles or
					// share the shooter's alignment; the fourth getProperDamage flag is false here
					// and true in the player branch.
					if(!(hitPos.field_72308_g instanceof EntityPlayer) && !(hitPos.field_72308_g instanceof EntityMicroMissiles))
					{	
						if(!LegendsHelper.hasSameAlignment(this.shootingEntity, hitPos.field_72308_g))
						{
							if(LegendsHelper.getTicks((EntityPlayer)this.shootingEntity)%2==0)
							{
								DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, this.shootingEntity,10,true),DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, this.shootingEntity, damage, false, false));
							}
				        }
				    }
				}				    
			}		
			// Pitch is 1.6 divided by a random value in [0.8, 1.2), so it falls between about 1.33
			// and 2.0.
			if(this.shootingEntity!=null)
			    this.field_70170_p.func_72956_a(shootingEntity, "random.explode", 1.0F, 1.6f / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));		
		    // The explosion is skipped when field_72995_K is set, when the nonDestructiveMode game
		    // rule is on, or while inside a legends zone.
		    if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		    {
		        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionSize, true);
		    }	
		}
		
		// Runs independently of the entity branch, with the same three explosion conditions; only
		// this branch reaches func_70106_y on impact.
		if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
		{
		    if(!this.field_70170_p.field_72995_K  && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		    {
		        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionSize, true);
		    }
			this.func_70106_y();
		}
	}
    
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		LegendsHelper.doSmokeTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
		// Past 200 ticks of age func_70106_y is called, but the rest of this tick still runs.
		if(this.field_70173_aa > 200)
			this.func_70106_y();
		if(this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
		{
	        // The search box is this entity's box grown by 10 on each axis; it is built even when
	        // canControl leaves the list unused.
	        List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
			EntityPlayer player=(EntityPlayer) this.shootingEntity;
	        if(this.canControl)
	        {
                // follow the shooter's look direction
                Vec3 vector = this.shootingEntity.func_70040_Z().func_72432_b();
                // Velocity is assigned rather than added, so each tick it becomes the normalized
                // view vector times 0.95, discarding any earlier speed.
                double distance = 0.95D;
                this.field_70159_w = vector.field_72450_a * distance;
                this.field_70181_x = vector.field_72448_b * distance;
                this.field_70179_y = vector.field_72449_c * distance;
	        }
	        else
	        {
		        // home in on nearby living targets
		        for (int i = 0; i < list.size(); ++i)
		        {
					Entity entity = (Entity) list.get(i);
					// Dead entities, the shooter and this missile are skipped. Every remaining
					// match adds its own pull, so several targets in range sum their effects.
					if (entity instanceof EntityLivingBase && entity!=player && !entity.field_70128_L && entity != this)
					{						
						if(entity instanceof EntityPlayer)
						{							
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer)entity)
									&& !GuildHelper.isAllied(player, (EntityPlayer)entity)
									&& entity != this.shootingEntity)							
							{
		                        double distance = this.func_70068_e(entity);			
		                        double xDistance = entity.field_70165_t - this.field_70165_t;
		                        // The aim point sits at 0.6 of field_70131_O above the bottom of
		                        // the target's box rather than at its base.
		                        double yDistance = entity.field_70121_D.field_72338_b + entity.field_70131_O * 0.6D - this.field_70163_u;
		                        double zDistance = entity.field_70161_v - this.field_70161_v;
		                        // Despite its name this is a fixed gain. For example, an x offset
		                        // of 4 with func_70068_e returning 16 adds 4 / 16 * 1.95 = 0.4875
		                        // to field_70159_w.
		                        double distanceSq = 1.95d;

		                        xDistance /= distance;
		                        yDistance /= distance;
		                        zDistance /= distance;

		                        this.field_70159_w += xDistance * distanceSq;
		                        this.field_70181_x += yDistance * distanceSq;
		                        this.field_70179_y += zDistance * distanceSq;
							}
						}
						else
						{
	                        double distance = this.func_70068_e(entity);			
	                        double xDistance = entity.field_70165_t - this.field_70165_t;
	                        double yDistance = entity.field_70121_D.field_72338_b + entity.field_70131_O * 0.6D - this.field_70163_u;
	                        double zDistance = entity.field_70161_v - this.field_70161_v;
	                        double distanceSq = 0.95d;

	                        // Non-player targets halve the divisor and use gain 0.95. The same
	                        // offset of 4 with func_70068_e at 16 adds 4 / 8 * 0.95 = 0.475.
	                        xDistance /= distance / 2;
	                        yDistance /= distance / 2;
	                        zDistance /= distance / 2;

	                        this.field_70159_w += xDistance * distanceSq;
	                        this.field_70181_x += yDistance * distanceSq;
	                        this.field_70179_y += zDistance * distanceSq;
						}
					}	
		        }		
	        }
		}		
	}
}
