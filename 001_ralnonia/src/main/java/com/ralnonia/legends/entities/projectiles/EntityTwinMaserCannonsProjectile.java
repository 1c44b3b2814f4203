/*
 * A throwable projectile fired by a living shooter that damages hostile entities in two ways: on
 * contact through func_70184_a, and through the result of LegendsHelper.getTarget for a player
 * shooter, which func_70071_h_ damages once, when the counter field_70173_aa equals 2. Both paths
 * spare the same entities: players in the shooter's guild or allied with it, and non-players with
 * the shooter's alignment. The shooter is carried in the spawn data as one entity id through
 * writeSpawnData and readSpawnData, so getShooter and the damage paths see the same shooter after
 * spawning.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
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

public class EntityTwinMaserCannonsProjectile extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Null after the world-only and position constructors until readSpawnData fills it; both
	 * damage paths below need it to be an EntityPlayer.
	 */
	public EntityLivingBase shootingEntity;
	
	/**
	 * Default of 6 is kept unless the three-argument constructor passes a value; getDamageAmount
	 * returns it and every hit passes it to DamageHelper.getProperDamage.
	 */
	private float damage=6F;
	private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j=-1;

	public EntityTwinMaserCannonsProjectile(World world)
    {
        super(world);
        this.func_70105_a(4.0F, 4.0F);
        this.field_70155_l=10;
        this.field_70158_ak=true;
    }

    public EntityTwinMaserCannonsProjectile(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.func_70105_a(4.0F, 4.0F);
        this.shootingEntity=thrower;
        this.field_70155_l=10;
        this.field_70158_ak=true;
    }
    
    /**
     * The only constructor that overrides the default damage; the others keep 6F.
     */
    public EntityTwinMaserCannonsProjectile(World world, EntityLivingBase thrower, float damage)
    {
        super(world, thrower);
        this.func_70105_a(4.0F, 4.0F);
        this.shootingEntity=thrower;
        this.damage=damage;
        this.field_70155_l=10;
        this.field_70158_ak=true;
    }

    public EntityTwinMaserCannonsProjectile(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.func_70105_a(4.0F, 4.0F);
        this.field_70155_l=10;
        this.field_70158_ak=true;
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

    /**
     * Entity hits skip the projectile itself and its shooter, and need a player shooter and a
     * living victim; only block hits call func_70106_y here, while entity hits leave the
     * projectile in place.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
        this.field_70170_p.func_82736_K();
        if (hit.field_72308_g != null && hit.field_72308_g!=this && hit.field_72308_g!=shootingEntity)
        {
        	if (this.shootingEntity!=null && shootingEntity instanceof EntityPlayer && hit.field_72308_g instanceof EntityLivingBase)
            {
                if (hit.field_72308_g instanceof EntityPlayer && hit.field_72308_g!=shootingEntity)
            	{
                    // Player victims are damaged only when they share neither a guild nor an
                    // alliance with the shooter; the first boolean given to getProperDamage is
                    // true here and false on the non-player branch.
                    if (shootingEntity!=null && !(GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer) hit.field_72308_g)) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, (EntityPlayer) hit.field_72308_g))
                    {
                        DamageHelper.attack(hit.field_72308_g, shootingEntity, LegendsDamageSource.causeMaserDamage(hit.field_72308_g, this.shootingEntity, 0, true), DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, this.shootingEntity, damage, true, false));
                    }
            	}
                else if ( !(hit.field_72308_g instanceof EntityPlayer) && !(hit.field_72308_g instanceof EntityTwinMaserCannons))
                {
                	if (!LegendsHelper.hasSameAlignment(shootingEntity, hit.field_72308_g))
                	{
                		DamageHelper.attack(hit.field_72308_g, shootingEntity, LegendsDamageSource.causeMaserDamage(hit.field_72308_g, this.shootingEntity, 0, true), DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, this.shootingEntity, damage, false, false));
                	}
                }
            }
        }
        // Removal on block contact runs only while the world's field_72995_K flag is false.
        if (!this.field_70170_p.field_72995_K && hit!=null && hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
        	this.func_70106_y();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// Once the counter reaches 50 the projectile is removed, but the method does not return,
    	// so the targeting below still runs on that same call.
    	if (this.field_70173_aa>=50)
    	{
    		this.func_70106_y();
    	}
    	
    	if (this.shootingEntity!=null && this.shootingEntity instanceof EntityPlayer)
        {
    		EntityPlayer player=(EntityPlayer) this.shootingEntity;
	    	// The target comes from LegendsHelper.getTarget for the player within 150, not from
	    	// the projectile's position; a null result or a failing func_70685_l check skips all
	    	// damage for this call.
	    	EntityLivingBase entity = LegendsHelper.getTarget(player, 150);
	        if (entity!=null && entity instanceof EntityLivingBase && player.func_70685_l(entity))
	        {
	            if (entity instanceof EntityPlayer)
	            {
	                if (player!=null && !(GuildHelper.isInSameGuild(player, (EntityPlayer)entity)) && !GuildHelper.isAllied(player, (EntityPlayer)entity))
	                {
	                	// Requiring the counter to equal 2 makes this hit happen at most once per
	                	// projectile, however long it lives.
	                	if (this.field_70173_aa==2)
	                    {
		                	// Within 10 of the player the hit goes through DamageHelper.attack;
		                	// beyond that func_70097_a is called on the target directly with the
		                	// same source and amount, so a target 12 away takes the direct call.
		                	if (player.func_70032_d(entity)<=10.0F)
		                    {
		                        DamageHelper.attack(entity, player, LegendsDamageSource.causeMaserDamage(entity, this.shootingEntity, 0, true), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, true, false));
		                    }
		                	else
		                	{
		                        entity.func_70097_a(LegendsDamageSource.causeMaserDamage(entity, this.shootingEntity, 0, true), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, true, false));
		                	}
	                    }
	                }
	            }
	            else
	            {
	                if ( !(entity instanceof EntityPlayer))
	                {
	                	if (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity))
	                	{
	                		// Non-player targets are hit once, on the same counter value of 2, and
	                		// only when their alignment differs from the shooter's.
	                		if (this.field_70173_aa==2)
		                	{
	                			DamageHelper.attack(entity, player, LegendsDamageSource.causeMaserDamage(entity, this.shootingEntity, 0, true), DamageHelper.getProperDamage(entity, this.shootingEntity, this.damage, false, false));
		                	}
	                	}
	                }
	            }
	        }
        }
    }

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Writes exactly one int, the shooter's func_145782_y or -1 when there is none;
		// readSpawnData must read back that same single int.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// If the lookup result is not an EntityLivingBase, null included, shootingEntity keeps its
		// previous value.
		Entity iEnt = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (iEnt instanceof EntityLivingBase)
        	this.shootingEntity = (EntityLivingBase)iEnt;
	}

}
