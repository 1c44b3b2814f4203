/*
 * Moves a slightly falling flare that flashes nearby entities and strikes living targets. Each
 * tick, on both sides, it runs LegendsHelper.doFlareTrail at its position and gives addFlash(40,
 * 1) to qualifying living entities within 8 blocks, until it passes 150 ticks. When it hits an
 * EntityLivingBase that is neither a guild mate nor same-aligned, it deals burn damage sized by
 * DamageHelper and applies func_70015_d(5). After any living hit the server calls func_72876_a at
 * strength 0.1 where allowed, then removes the flare. The shooter reaches clients as an entity id
 * in the spawn data.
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

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFlare extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Defaults to 5 and can be overridden by the four-argument constructor. It is passed to
	 * getProperDamage and widened to float by getDamageAmount.
	 */
	public int damage=5;
	public EntityLivingBase shootingEntity;
	
	public EntityFlare(World world) 
    {
        super(world);
	}

    public EntityFlare(World world, EntityLivingBase thrower) 
    {
        super(world, thrower);
        
        this.shootingEntity=thrower;
	}

    public EntityFlare(World world, double x, double y, double z) 
    {
        super(world, x, y, z);
	}
	
    public EntityFlare(World world, EntityLivingBase shooter, int damage) 
    {
        super(world, shooter);
        this.shootingEntity=shooter;
        this.damage=damage;
	}

    
    @Override
    public float getDamageAmount()
    {
        return damage;
    }

    @Override
    public int getPiercing()
    {
        return 1;
    }

    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }

    @Override
    protected float func_70182_d()
    {
        return 3.5F;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        // A pull of 0.05 each tick bends the path downward, where the other projectiles here use
        // 0.
        return 0.05F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
    	World world=field_70170_p;
    	GameRules gameRules = world.func_82736_K(); 
    	if(hitPos.field_72308_g!=null && hitPos.field_72308_g instanceof EntityLivingBase)
    	{
	    	if (hitPos.field_72308_g instanceof EntityPlayer) 
	    	{
	    		// A player is hit only when the shooter is also a player outside the victim's
	    		// guild, so flares from non-player shooters never harm players.
	    		boolean canHit = false;
	    		EntityPlayer hitPlayer = (EntityPlayer) hitPos.field_72308_g;
	    		if (shootingEntity instanceof EntityPlayer)	{
	    			if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, hitPlayer)) {
						canHit = true;
					}
	    		}

	    		if(canHit){
					// For players the fourth getProperDamage argument is true; the mob branch
					// below passes false.
					hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBurnDamage(hitPos.field_72308_g, shootingEntity, 0,  true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, true, false));
	            	hitPos.field_72308_g.func_70015_d(5);
	    		}
	    		
	    		
	    	} 
	    	else if (!(hitPos.field_72308_g instanceof EntityPlayer)) 
	    	{
	    		if(!LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g))
	    		{
					hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBurnDamage(hitPos.field_72308_g, this.shootingEntity, 0, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, false, false));
	            	hitPos.field_72308_g.func_70015_d(5);
	    		}
	    	}
	    
			// The explosion is skipped on the client, in nonDestructiveMode and in a Legends zone.
			// The server removes the flare after any entity hit.
			if(!world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
			{
				 float strength = 0.1F;
		         world.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
			}
			if(!world.field_72995_K)
			{
		         this.func_70106_y();
			}	
    	}
    }
	
	@Override
    public void func_70071_h_() 
	{
		super.func_70071_h_();

		LegendsHelper.doFlareTrail(this.field_70170_p, field_70165_t, field_70163_u, field_70161_v);

		// Past 150 ticks the flare is removed on both sides. A block hit does nothing in
		// func_70184_a, so this check is the only removal that needs no living target.
		if(field_70173_aa>150)
		{
			this.func_70106_y();
		}
		
	     // Searches the flare's box grown by 8 in every direction, leaving out the shooter.
	     List entities=field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(8, 8, 8));
			
        for (int i=0; i<entities.size(); i++)
        {
        	Entity entity=(Entity) entities.get(i);
        	
        	if(entity instanceof EntityLivingBase)
        	{
            	if (entity instanceof EntityPlayer) 
            	{
            		EntityPlayer hitPlayer = (EntityPlayer) entity;	
            		// Qualifying entities get addFlash again on every tick they stay in range.
            		// Players need a player shooter from another guild; other living entities need
            		// a different alignment.
            		if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, hitPlayer))	
            		{
    					LegendsEffects.addFlash(hitPlayer, 40, 1);
            		}
            				    		
	            } 
            	else if (!LegendsHelper.hasSameAlignment(shootingEntity, entity)) 
            	{
	               LegendsEffects.addFlash((EntityLivingBase) entity, 40, 1);
	            }
        	}
		        }
		}

	@Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 marks a missing shooter; readSpawnData then leaves shootingEntity unset unless the id
        // resolves to an EntityLivingBase.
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
