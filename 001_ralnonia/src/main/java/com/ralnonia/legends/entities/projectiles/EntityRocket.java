/*
 * Fires a rocket that arcs slightly under gravity, trails smoke and damages hostile living
 * entities near its path on every tick, then blows up on impact. The impact handler first deals
 * blunt force damage to a struck entity. It then makes a real explosion on the server, or only
 * shows explosion particles and sound where block damage is barred or on the client. The shooter
 * is tracked in two places: shootingEntity, set by the damage constructor and by spawn data,
 * drives the impact damage, while the base class thrower drives the per-tick area damage.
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
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityRocket extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{

	/**
	 * Base damage passed to DamageHelper.getProperDamage; only the three-argument constructor
	 * changes it.
	 */
	public int damage = 10;
	/**
	 * The two-argument constructor leaves this null while the base class still records the
	 * thrower, so a rocket built that way deals no direct-hit damage.
	 */
	EntityLivingBase shootingEntity;
	
	public EntityRocket(World world) {
		super(world);
	}


	public EntityRocket(World world, EntityLivingBase entity){
		super(world, entity);
	}

	public EntityRocket(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityRocket(World world, EntityLivingBase thrower, int damage)
	{
		super(world, thrower);
		this.damage = damage;	
		shootingEntity = thrower;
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
	
    protected float func_70182_d()
    {
        return (float) 3.5;
    }

    protected float func_70185_h()
    {
        // Gravity of 0.05 per tick gives a shallow arc, against zero for the ring of fire.
        return 0.05F;
    }
    
    @Override
    public void writeSpawnData(ByteBuf buffer) 
    {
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
	    // A negative id leaves shootingEntity null. A failed cast for a non-living entity is
	    // swallowed and also leaves it unchanged.
	    int id = additionalData.readInt();

        try 
        {
        	if (id >= 0)
        	{
        		this.shootingEntity = (EntityLivingBase)this.field_70170_p.func_73045_a(id);
        	}
        } 
        catch (Exception e) { }
	}


	protected void func_70184_a(MovingObjectPosition hitPos)
    {
		GameRules gamerules = field_70170_p.func_82736_K();

        // Direct hits follow the ring of fire's rules: non-players unless they share the shooter's
        // alignment, and players only from a player shooter outside their guild and alliance.
        if (hitPos.field_72308_g != null && shootingEntity != null && hitPos.field_72308_g instanceof EntityLivingBase)
        {
        	if(!(hitPos.field_72308_g instanceof EntityPlayer))
			{					
				if(!(hitPos.field_72308_g instanceof EntityPlayer) && !(LegendsHelper.hasSameAlignment(this.shootingEntity, hitPos.field_72308_g)))
				{
					// If the hit target is living and not an ally, deal blunt force damage.
					DamageHelper.attack(hitPos.field_72308_g, shootingEntity, 
							LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 5, true),
							DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, 
									shootingEntity, this.damage, false, false));

				}
			}
			else if(shootingEntity instanceof EntityPlayer)
			{
				if(!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g)
						&& !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g))
				{
					DamageHelper.attack(hitPos.field_72308_g, shootingEntity, 
							LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 5, true),
							DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, shootingEntity, damage, true, false));
				}
			}
        }
		// Both branches remove the rocket, so it never outlives an impact; only the server, with
		// non-destructive mode off and outside a Legends zone, gets the strength 3.0 explosion.
		if (!this.field_70170_p.field_72995_K && !(gamerules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && !LegendsZones.isInLegendsZone(this))
		{
			float strength = 3.0F;
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
			this.func_70106_y();
		}
		else
		{
			LegendsHelper.doExplosionParticles(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// Pitch is 1.6 divided by a random value in [0.8, 1.2); nextFloat 0.5 gives 1.6 / 1.0
			// = 1.6, and the full range runs from just above 1.33 up to 2.0.
			this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			this.func_70106_y();
		}
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

		// Add smoke trail
		LegendsHelper.doSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
    	
        // List of entities around the rocket
        List list1 = this.field_70170_p.func_72839_b(func_85052_h(), this.field_70121_D.func_72314_b(2D, 2D, 2D));

        // For entities in blast radius
        for (int i = 0; i < list1.size(); ++i)
        {
        	Entity entity1 = (Entity)list1.get(i);

        	// All area damage needs a player thrower, and non-player mobs here are hit without the
        	// alignment test used on direct hits.
        	if (entity1 instanceof EntityPlayer)
            {
            	if(this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer)
            	{
            		// If near target is an entity player and not buddies
            		if(entity1 instanceof EntityPlayer && 
            			!GuildHelper.isInSameGuild((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity1) &&
            			!GuildHelper.isAllied((EntityPlayer) this.func_85052_h(), (EntityPlayer) entity1))
            		{
	            		// Deal blunt force damage.
            			DamageHelper.attack(entity1, this.func_85052_h(), LegendsDamageSource.causeBluntForceDamage(entity1, 
	            			this.func_85052_h(), 5, true), 
	            			DamageHelper.getProperDamage((EntityLivingBase)entity1, this.func_85052_h(), this.damage, true, false));
            		}
            	}
            }
            else if (entity1 instanceof EntityLivingBase && !(entity1 instanceof EntityPlayer)
            		&& this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayer)
			{
				// If near target is living, deal blunt force damage.
				DamageHelper.attack(entity1, this.func_85052_h(), 
						LegendsDamageSource.causeBluntForceDamage(entity1, this.func_85052_h(), 5, true), 
						DamageHelper.getProperDamage((EntityLivingBase)entity1, this.func_85052_h(), 
								this.damage, false, false));
			}
        }
    }

}
