/*
 * Runs a gravity-free fire projectile that does most of its work while flying. Each tick it draws
 * a flame helix on the client, plays fire.fire, and on the server calls func_72876_a at strength 2
 * and sets Blocks.field_150480_ab along its path. Also on the server, it applies func_70015_d and
 * a single damage hit to whatever its player shooter is aiming at. On impact it may replace the
 * hit block, calls func_72876_a at strength 5 and is removed. The block and func_72876_a steps all
 * need the server side, nonDestructiveMode off and a position outside a Legends zone.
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

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireVortex extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Set only by the thrower constructor or by readSpawnData; while it is null or not an
	 * EntityPlayer, the targeting step in func_70071_h_ is skipped.
	 */
	public EntityLivingBase shootingEntity;
	
	/**
	 * Base amount given to DamageHelper.getProperDamage on the one damaging tick, and the value
	 * getDamageAmount reports.
	 */
	public float damage=100F;
	
	/**
	 * All three constructors apply the same 1.0 by 1.0 size, field_70155_l of 10 and
	 * field_70158_ak flag, so a change to one belongs in all of them.
	 */
	public EntityFireVortex(World world) 
    {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityFireVortex(World world, EntityLivingBase thrower) 
    {
        super(world, thrower);
        this.func_70105_a(1.0F, 1.0F);
        this.shootingEntity=thrower;
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityFireVortex(World world, double x, double y, double z) 
    {
        super(world, x, y, z);
        this.func_70105_a(1.0F, 1.0F);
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
    public Entity getShooter()
    {
        return shootingEntity;
    }
	
	@Override
    protected float func_70182_d()
    {
        return 4F;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        // Zero, so no downward pull is added between ticks, unlike the flare's 0.05.
        return 0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) 
    {
    	World world=field_70170_p;
    	GameRules gameRules = world.func_82736_K(); 
    	
		if(!world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
	        Vec3 hit = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);

			// A block that passes func_149721_r becomes Blocks.field_150480_ab unless it is
			// Blocks.field_150357_h; failing that, only Blocks.field_150355_j is changed, into
			// Blocks.field_150343_Z.
			if(world.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r() && world.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d)!=Blocks.field_150357_h)
			{
				world.func_147449_b((int) hit.field_72450_a, (int) hit.field_72448_b, (int) hit.field_72449_c, Blocks.field_150480_ab);
			}
			else if(world.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d)==Blocks.field_150355_j)
			{
				world.func_147449_b((int) hit.field_72450_a, (int) hit.field_72448_b, (int) hit.field_72449_c, Blocks.field_150343_Z);
			}
		}
		if(!world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			 float strength = 5F;
	         world.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
		}

		this.func_70106_y();
    }
	
	@Override
    public void func_70071_h_() 
	{		
		super.func_70071_h_();

		World world=field_70170_p;
    	GameRules gameRules = world.func_82736_K(); 

		// y runs from 0 to 50 in steps of 0.05, giving about 1001 points, while x and z trace a
		// circle of radius 2: y = 0 gives (2, 0) and y ≈ 1.571 gives (0, 2), about eight turns in
		// all.
		double radius = 2.0D;
        for(double y = 0D; y <= 50D; y += 0.05D) {
			double x = radius * Math.cos(y);
			double z = radius * Math.sin(y);
			
			// Particles appear only where the FML side is client and the world is remote. The
			// getDirectionLooking result picks the order of x, z and y in the last three
			// arguments, and a result outside 0 to 3 spawns nothing.
			Side side = FMLCommonHandler.instance().getSide();
			if(side.isClient() && world.field_72995_K)
			{
				if(LegendsHelper.getDirectionLooking(this)==2)
				{
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, z, x, y);
				} 
				else if(LegendsHelper.getDirectionLooking(this)==0)
				{
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, x, z, y);
				}
				else if(LegendsHelper.getDirectionLooking(this)==3)
				{
			        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, z, x);
				}
				else if(LegendsHelper.getDirectionLooking(this)==1)
				{
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, y, x, z);
				} 
			}
        }

		this.func_85030_a("fire.fire", 1.5F, 0.9F);
					
		// From field_70173_aa 20 on, func_70106_y is called, but the steps below still run in that
		// same tick.
		if(field_70173_aa>=20)
		{
			this.func_70106_y();
		}
		
		if(!world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			 float strength = 2F;
	         world.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
		}
					
		if(!world.field_72995_K && shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer shooter=(EntityPlayer) shootingEntity;
			
	    	// The target comes from the shooter's aim within 50, not from where the vortex is. It
	    	// must be living, not an EntityStand, and pass the shooter's func_70685_l check.
	    	EntityLivingBase mob = LegendsHelper.getTarget(shooter, 50D);
	    	
			if(mob instanceof EntityLivingBase && !(mob instanceof EntityStand) && shooter.func_70685_l(mob))
    		{
				if (mob instanceof EntityPlayer) 
				{
					EntityPlayer hitPlayer = (EntityPlayer) mob;
					
					if (!GuildHelper.isInSameGuild(shooter, hitPlayer)) 
					{
						// Guild mates are skipped. Otherwise func_70015_d(10) is reapplied every
						// tick, but damage is dealt only when field_70173_aa is 1, so one vortex
						// deals at most one hit.
						mob.func_70015_d(10);
						if(field_70173_aa==1)
						{
							mob.func_70097_a(LegendsDamageSource.causeBurnDamage(mob, this.shootingEntity, 5, false, 149), DamageHelper.getProperDamage(mob, this.shootingEntity, damage, true, false));
						}
					}
	    		} 
				else if (!(mob instanceof EntityPlayer)) 
				{
					if(!LegendsHelper.hasSameAlignment(shootingEntity, mob))
					{
						mob.func_70015_d(10);
						if(field_70173_aa==1)
						{
							// Same as the player case, except that the fourth getProperDamage
							// argument is false and same-aligned mobs are skipped instead of guild
							// mates.
							mob.func_70097_a(LegendsDamageSource.causeBurnDamage(mob, this.shootingEntity, 5, false, 149), DamageHelper.getProperDamage(mob, this.shootingEntity, damage, false, false));
						}
					}
	    		} 
    		}
		}
		
		// On even ticks the floored position becomes Blocks.field_150480_ab unless
		// Blocks.field_150357_h is there. Math.floor keeps negative coordinates right: -0.5 floors
		// to -1, where an int cast alone gives 0.
		if(!world.field_72995_K && field_70173_aa%2==0 && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this) && world.func_147439_a((int) Math.floor(this.field_70165_t), (int) Math.floor(this.field_70163_u), (int) Math.floor(this.field_70161_v))!=Blocks.field_150357_h)
		{
	        world.func_147449_b((int) Math.floor(this.field_70165_t), (int) Math.floor(this.field_70163_u), (int) Math.floor(this.field_70161_v), Blocks.field_150480_ab);
		}
	}

	@Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's id, or -1 when there is none. readSpawnData leaves shootingEntity
        // unchanged unless the id resolves to an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity shooter = field_70170_p.func_73045_a(additionalData.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;

        }
    }
}
