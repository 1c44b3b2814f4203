/*
 * Large rocket projectile without gravity that damages hostile entities it passes through and
 * explodes on impact. On the server, entity hits need a player shooter and skip guild mates,
 * allies, same-alignment mobs and other rockets. An entity hit triggers a small explosion without
 * removing the rocket, while a block hit causes a bigger explosion and removes it. The
 * nonDestructiveMode game rule and Legends zones suppress the explosions, and the rocket expires
 * after 200 ticks.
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

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityInterlockingRockets extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{

	/**
	 * Base damage passed to DamageHelper.getProperDamage for entity hits. Only the four-argument
	 * constructor changes it from 10.
	 */
	public int damage = 10;
	/**
	 * Only the four-argument constructor stores the shooter on the server. Rockets built by the
	 * other constructors skip the whole entity branch there: no damage, no sound, no small
	 * explosion.
	 */
	EntityLivingBase shootingEntity;
	boolean canControl;
	
	public EntityInterlockingRockets(World world)
    {
    	super(world);
    	// The 4 by 4 hitbox lets the rocket collide with entities across a wide area around its
    	// path.
    	this.func_70105_a(4F, 4F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityInterlockingRockets(World world, EntityLivingBase entity) {
        super(world, entity);
        this.func_70105_a(4F, 4F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityInterlockingRockets(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.func_70105_a(4F, 4F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }
    

	public EntityInterlockingRockets(World world, EntityLivingBase entity, int damage, boolean canControl) {
		super(world, entity);
		this.func_70105_a(4F, 4F);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.damage = damage;
		shootingEntity = entity;
		this.canControl = canControl;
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
    
    /**
     * Launch speed for the shooter constructors. It is called from inside super(), so it must not
     * depend on instance fields.
     */
    protected float func_70182_d()
    {
        return 4.5F;
    }
    
    @Override
    protected float func_70185_h(){
    	return 0;
    }


	
    public void writeSpawnData(ByteBuf buffer) {
        int id = -1;
        if(this.shootingEntity != null) {
            id = this.shootingEntity.func_145782_y();
        }
        buffer.writeInt(id);
    }

    public void readSpawnData(ByteBuf additionalData) {
        int id = additionalData.readInt();

        try {
            // Negative ids mean no shooter. If the id names a non-living entity the cast throws,
            // and the empty catch leaves shootingEntity as it was instead of failing the spawn.
            if(id >= 0) {
            	this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
            }
        } catch(Exception e) {
        }
    }
    
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();
        // The hit entity must be neither the rocket nor its shooter, and the shooter must be a
        // player.
        if (hitPos.field_72308_g != null && hitPos.field_72308_g != this && hitPos.field_72308_g != shootingEntity && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            if (hitPos.field_72308_g instanceof EntityLivingBase)
                if (hitPos.field_72308_g instanceof EntityPlayer && hitPos.field_72308_g != shootingEntity) {
                    // Players in the shooter's guild or allied with it take no damage.
                    // getProperDamage gets true here and false for mobs.
                    if (shootingEntity != null && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g))
                        DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 10, true), DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, shootingEntity, damage, true, false));
                    } else if (!(hitPos.field_72308_g instanceof EntityPlayer) && !(hitPos.field_72308_g instanceof EntityInterlockingRockets) && !LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g)) {
                        // Mobs are damaged only if they are not another rocket and do not share
                        // the shooter's alignment.
                        DamageHelper.attack(hitPos.field_72308_g, shootingEntity, LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 10, true), DamageHelper.getProperDamage((EntityLivingBase)hitPos.field_72308_g, shootingEntity, damage, false, false));
                }
            if (shootingEntity != null) {
                // The pitch is 1.6 divided by a random 0.8 to 1.2, so it falls between about 1.33
                // and 2.0.
                field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.6F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float strength = 0.2F;
                // Strength 0.2 makes a small blast at the hit. The rocket is not removed, so it
                // can go on to hit more entities.
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
            }
        }

        // Block hits explode at strength 1 and remove the rocket, even when the explosion itself
        // is suppressed.
        if(hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {

            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float strength = 1;
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
            }
            func_70106_y();
        }
	}
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        LegendsHelper.doLargeSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
        
        // Removed once its age passes 200, that is on tick 201.
        if(this.field_70173_aa > 200)
        	func_70106_y();
    }
}
