/*
 * A throwable web projectile that, for a player shooter, damages and slows the player's
 * LegendsHelper.getTarget result on every func_70071_h_ call rather than once, and spawns web
 * particles while field_70154_o is null and field_70193_a is false. Guild members, allies and
 * same-alignment non-players are spared, and player targets are also staggered. Block contact
 * removes the projectile, while entity contact does nothing. The shooter travels in the spawn data
 * as one entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWebBarrage extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	public EntityLivingBase shootingEntity;
	
	/**
	 * Zero unless the three-argument constructor passes a value; every hit passes it to
	 * getProperDamage, while the stagger and slowness calls do not depend on it.
	 */
	private float damage=0F;

	public EntityWebBarrage(World world)
    {
        super(world);
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage = 0F;
        this.func_70105_a(1F, 1F);
    }

    public EntityWebBarrage(World world, EntityLivingBase thrower, float damage)
    {
        super(world, thrower);
        this.shootingEntity=thrower;
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage=damage;
        this.func_70105_a(1F, 1F);
    }
    
    public EntityWebBarrage(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l=10;
        this.field_70158_ak=true;
        this.field_70145_X = true;
        this.damage = 0F;
        this.func_70105_a(1F, 1F);
    }
    
    @Override
	public float getDamageAmount() {
		return damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}
	
	protected float func_70182_d()
    {
        return 4.0F;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hit)
    {
        this.field_70170_p.func_82736_K();
        
        // Block contact removes the web only while field_72995_K is false; entity contact is
        // ignored here and deals no damage.
        boolean blockHit= !this.field_70170_p.field_72995_K && hit!=null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK);
        
        if (blockHit)
        {
        	this.func_70106_y();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	this.field_70170_p.func_82736_K();
       	super.func_70071_h_();
       	
       	// Particles are drawn at the current position only while field_70154_o is null and
       	// field_70193_a is false.
       	if (this.field_70154_o == null && !this.field_70193_a)
       	{
       		LegendsHelper.doWebParticles(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
       	}
     	
       	// Removal at 100 has no field_72995_K check here, and the method continues after it on
       	// that same call.
       	if (this.field_70173_aa>=100)
       	{
       		this.func_70106_y();
       	}
     	
       	if (this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
        {
    		EntityPlayer player=(EntityPlayer) this.shootingEntity;
	    	EntityLivingBase entity = LegendsHelper.getTarget(player, 50);
	        // No counter check gates this branch, so a qualifying target is damaged and slowed on
	        // each call while it stays the getTarget result, passes func_70685_l and the player's
	        // field_72995_K flag is false.
	        if (entity!=null && entity instanceof EntityLivingBase && !player.field_70170_p.field_72995_K && player.func_70685_l(entity))
	        {
	            if (entity instanceof EntityPlayer)
	            {
	                if (player!=null && !(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
	                {
	                	// Player targets get damage, staggeredSync for 5 and addSlowness with 100
	                	// and 10, in that order.
	                	DamageHelper.attack(entity, player, LegendsDamageSource.causeWebDamage(entity, shootingEntity, 5), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, true, false));
		                PowersHandler.staggeredSync(entity, 5);
	                	LegendsEffects.addSlowness(entity, 100, 10);
	                }
	            }
	            else
	            {
	                if ( !(entity instanceof EntityPlayer))
	                {
	                	if (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity))
	                	{
	                		// Non-player targets of a differing alignment get damage and the same
	                		// slowness, but no stagger.
	                		DamageHelper.attack(entity, this.shootingEntity, LegendsDamageSource.causeWebDamage(entity, shootingEntity, 5), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, false, false));
			                LegendsEffects.addSlowness(entity, 100, 10);
	                	}
	                }
	            }
	        }
        }
    }

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes exactly one int, the shooter's func_145782_y or -1; readSpawnData reads that one
		// int back.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// Keeps the previous shootingEntity when the lookup result is not an EntityLivingBase,
		// null included.
		Entity iEnt = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (iEnt instanceof EntityLivingBase)
        	this.shootingEntity = (EntityLivingBase)iEnt;
	}

}
