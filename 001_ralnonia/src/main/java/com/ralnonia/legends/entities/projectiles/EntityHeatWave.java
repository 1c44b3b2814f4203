/*
 * Projectile sized 1 by 0.5 that burns what it passes and calls func_70106_y once field_70173_aa
 * reaches 25. Each tick it spawns 100 coloured particles where field_72995_K is true and plays a
 * fire sound. Where field_72995_K is false, it damages and burns qualifying living entities near
 * its box and places the shooter's fire block at its own position. func_70184_a turns a struck
 * block into that fire block, or Blocks.field_150355_j into Blocks.field_150343_Z, and ends the
 * wave on any block hit. A null shootingEntity disables damage, particles and every block change.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHeatWave extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * The world-only and coordinate constructors leave this null until readSpawnData assigns it.
	 */
	public EntityLivingBase shootingEntity;
	
	public EntityHeatWave(World world) 
	{
    	super(world);
    	this.func_70105_a(1F, 0.5F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    } 
    
    public EntityHeatWave(World world, EntityLivingBase entity) 
    {
       super(world, entity);
       this.func_70105_a(1F, 0.5F);
       shootingEntity = entity;
       this.field_70155_l = 10D;
       this.field_70158_ak = true;
    }
    
    public EntityHeatWave(World world, double x, double y, double z)
    {
       super(world, x, y, z);
       this.func_70105_a(1F, 0.5F);
       this.field_70155_l = 10D;
       this.field_70158_ak = true;
    }

	/**
	 * A fixed 10 reported through ILegendsProjectile. The tick damage below uses 11 directly and
	 * does not read this.
	 */
	@Override
	public float getDamageAmount() { return 10F; }

	@Override
	public int getPiercing() { return 3; }
	
	@Override
	public Entity getShooter() { return shootingEntity; }

    protected float func_70182_d()
    {
       return 4F;
    }
    
    protected float func_70185_h()
    {
       return 0.0F;
    }
    
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) 
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();
		// A block hit and a shooter are required; the fire block placed depends on the shooter.
		if(!this.field_70170_p.field_72995_K && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && shootingEntity != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			// pos holds the hit block's integer coordinates and is cast back to int, so the block
			// changed is the one that was hit.
			Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
			// func_149721_r on the hit block selects the fire case, with Blocks.field_150357_h
			// excluded. Only when that fails is the Blocks.field_150355_j check reached.
			if(this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r() && this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) != Blocks.field_150357_h)
			{
				this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, LegendsHelper.getProperFireBlock(shootingEntity));
			}
			else if(this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j)
			{
				this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150343_Z);
			}
		}
		
		// Entity hits leave the wave alive, so it can keep damaging on later ticks until a block
		// hit or field_70173_aa reaches 25.
		if(hitPos != null)
		{
			if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // The loop always runs 100 times, but it only does anything where field_72995_K is true
        // and a shooter is known.
        for(int i = 0; i < 100; i++)
        {
	       float spread = 2.0F;
	       float spread1 = 3.2F;
	       if(field_70170_p.field_72995_K && shootingEntity != null)
	       {
	    	   // Each particle is placed up to 1 from the centre per axis, since 2 times a value
	    	   // in [-0.5, 0.5) is in [-1, 1). Its speed is in [-1.6, 1.6) per axis from spread1
	    	   // of 3.2, coloured by getProperFireColor.
	    	   LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor(shootingEntity), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * spread, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * spread, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * spread, (this.field_70146_Z.nextFloat() - 0.5F) * spread1, (this.field_70146_Z.nextFloat() - 0.5F) * spread1, (this.field_70146_Z.nextFloat() - 0.5F) * spread1);
	       }
        }
        // Played every tick, with no side check.
        this.func_85030_a("fire.fire", 1.5F, 0.9F);
        // The damage and fire steps below still run on the tick func_70106_y is called.
        if(this.field_70173_aa >= 25)
        {
        	this.func_70106_y();
        }
        if(!this.field_70170_p.field_72995_K && shootingEntity != null)
        {
	        // The scan uses 4 on each axis, twice the grenade's 2.
	        List list2 = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(4D, 4D, 4D));
	        for (int i = 0; i < list2.size(); i++)
	        {
	            Entity entity1 = (Entity)list2.get(i);
	            // EntityStand instances are never hurt. Every other living entity also needs
	            // func_70685_l from the shooter.
	            if(entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityStand))
	            {
	            	if(shootingEntity instanceof EntityLivingBase && shootingEntity.func_70685_l(entity1))
	            	{
	            		if(entity1 instanceof EntityPlayer)
	            		{
	            			// Players are burned only by a player shooter outside their guild and
	            			// alliance; a non-player shooter never hurts players here.
	            			if(shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)entity1) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, (EntityPlayer)entity1))
	            			{
	                			// A flat 11 goes to DamageHelper.attack with no getProperDamage
	                			// scaling, followed by burning with 5. Since this runs each tick,
	                			// a target that stays in range is hit again on every tick.
	                			DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBurnDamage(entity1, shootingEntity, 5, true), 11F);
	                			PowersHandler.burning((EntityLivingBase) entity1, shootingEntity, 5);
	            			}
	            		}
	            		else if(!(entity1 instanceof EntityPlayer))
	            		{
	            			// Non-player targets are spared when they share alignment with the
	            			// shooter.
	            			if(!LegendsHelper.hasSameAlignment(shootingEntity, entity1))
	            			{
	                			DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBurnDamage(entity1, shootingEntity, 5, true), 11F);
	                			PowersHandler.burning((EntityLivingBase) entity1, shootingEntity, 5);
	            			}
	            		}
                	}
	            }
	        }
        }
        if(!this.field_70170_p.field_72995_K && shootingEntity != null && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
		{
			// Coordinates are floored, so a coordinate of -0.5 selects block -1.
			if(this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) != Blocks.field_150357_h)
			{
				Vec3 pos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				// pos comes from the same coordinates as the check above and is floored the same
				// way, so the block tested is the block replaced.
				this.field_70170_p.func_147449_b(MathHelper.func_76128_c(pos.field_72450_a), MathHelper.func_76128_c(pos.field_72448_b), MathHelper.func_76128_c(pos.field_72449_c), LegendsHelper.getProperFireBlock(shootingEntity));
			}
		}
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) 
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }
    
    @Override
    public void readSpawnData(ByteBuf buffer) 
    {
        // shootingEntity is assigned only if the id resolves to an EntityLivingBase in this world.
        // Otherwise it keeps its prior value and every shooter-dependent step is skipped.
        Entity entity = field_70170_p.func_73045_a(buffer.readInt());

        if (entity instanceof EntityLivingBase) 
        {
            this.shootingEntity = ((EntityLivingBase) entity);
        }
    }
}
