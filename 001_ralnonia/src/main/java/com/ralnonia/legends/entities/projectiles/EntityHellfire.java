/*
 * A throwable projectile that burns enemies around it and carries a damage value, 12 by default or
 * whatever the third constructor is given. It also holds an optional EntityLivingBase shooter,
 * which writeSpawnData and readSpawnData pass between sides as an entity id, with -1 for none.
 * func_70184_a is empty, so every effect comes from func_70071_h_. That method removes the entity
 * at field_70173_aa 100 and spawns ten flame particles when field_72995_K is set. Otherwise, with
 * a player shooter, it burns the target LegendsHelper.getTarget finds and every hostile living
 * entity in a box grown by 4.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityHellfire extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	
	/**
	 * Set by the shooter constructors and by readSpawnData; it stays null for the other
	 * constructors, and then func_70071_h_ deals no damage.
	 */
	public EntityLivingBase shootingEntity;
    /**
     * Base amount handed to DamageHelper.getProperMagicDamage for both the direct target and the
     * area hits.
     */
    private float damage = 12.0F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    public EntityHellfire(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
        
		this.func_70105_a(1.0F, 1.0F);
    }

    public EntityHellfire(World world, EntityLivingBase entity) {
        super(world, entity);
        this.shootingEntity = entity;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
        
		this.func_70105_a(1.0F, 1.0F);
    }

    public EntityHellfire(World world, EntityLivingBase entity, float damage) {
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
        
		this.func_70105_a(1.0F, 1.0F);
    }
    
    public EntityHellfire(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
        
		this.func_70105_a(1.0F, 1.0F);
    }
    
    public float getDamageAmount() {
    	return damage;
    }

	@Override
	public int getPiercing() {
		return 3;
	}

    public Entity getShooter() { return shootingEntity; }
    
    protected float func_70182_d() {
        return 4.0F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Left empty, so touching a block or entity triggers nothing here; the age check in
     * func_70071_h_ removes the projectile.
     */
    protected void func_70184_a(MovingObjectPosition hitPos) { }

    public void func_70071_h_() {
        super.func_70071_h_();
        
        // func_70106_y does not return, so the particle and damage code below still runs on this
        // call.
        if (field_70173_aa >= 100) {
        	this.func_70106_y();
        }
        
        // Each particle sits within ±0.1 of the projectile on each axis, with velocity within
        // ±0.05; for example nextFloat 0.75 gives (0.75 - 0.5) * 0.2 = 0.05.
        for (int i = 0; i < 10; ++i) {
        	final float spread = 0.2f;
        	final float spread1 = 0.1f;
        	if (field_70170_p.field_72995_K) LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5f) * spread, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5f) * spread, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5f) * spread, (this.field_70146_Z.nextFloat() - 0.5f) * spread1, (this.field_70146_Z.nextFloat() - 0.5f) * spread1, (this.field_70146_Z.nextFloat() - 0.5f) * spread1);
        }
        
        // The client, and any other shooter, get the visuals only.
        if (!this.field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)shootingEntity;
            // Looks for the player's target up to 50 away, independent of where the projectile
            // itself is.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
            if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    // The field_70173_aa == 2 test limits the direct hit to a single tick, so a
                    // target takes it once per projectile, and only if it is outside the shooter's
                    // guild and alliance.
                    if(((!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer)target)) && field_70173_aa == 2)) {
                    	// Within 20 the full damage applies; beyond that it is halved first, so
                    	// the default 12 becomes 6.
                    	if (player.func_70032_d(target) <= 20)
                		{            		
                    		DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                		}
                		else
                		{ // does half damage if he is too far.
                			damage /= 2.0f;
                			target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, true));
                		}
                    	// Fire is set on both the near and the far path, but only inside the
                    	// tick-2 check.
                    	target.func_70015_d(3);
                    }
                }
                else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                	// Non-player targets need a different alignment from the shooter and, as with
                	// players, are struck only on tick 2.
                	if(field_70173_aa == 2) {
                		if (player.func_70032_d(target) <= 20)
                		{            		
                    		DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                		}
                		else
                		{ // does half damage if he is too far.
                			damage /= 2.0f;
                			DamageHelper.attack(target, player, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, shootingEntity, damage, false));
                		}
                	}
                    // Sits outside the tick-2 check, so a non-player target is set on fire on
                    // every server tick while it stays targeted.
                    target.func_70015_d(3);                	
                }
            }
            // Collects entities in the projectile's bounding box grown by 4 on each axis, passing
            // shootingEntity to func_72839_b.
            List entityList1 = field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(4.0f, 4.0f, 4.0f));
            // No age gate here, so anything staying in range is attacked on every tick the
            // projectile lives.
            for (int n = 0; n < entityList1.size(); ++n) {
                Entity nearby = (Entity)entityList1.get(n);
                if (nearby instanceof EntityLivingBase) {
                    if (nearby instanceof EntityPlayer) {
                        EntityPlayer playerTarget = (EntityPlayer)nearby;
                        // Players are hit only when they are neither in the shooter's guild nor
                        // allied with it.
                        if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
                        	DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBurnDamage(playerTarget, shootingEntity, 0, true), DamageHelper.getProperMagicDamage(playerTarget, shootingEntity, damage, true));
                        	playerTarget.func_70015_d(3);
                        }
                    } else if (!(nearby instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(player, nearby)) {
                    	// Non-players are hit only when their alignment differs from the
                    	// shooter's; the cast is safe because of the EntityLivingBase check above.
                    	DamageHelper.attack(nearby, player, LegendsDamageSource.causeBurnDamage(nearby, shootingEntity, 0, true), DamageHelper.getProperMagicDamage((EntityLivingBase) nearby, shootingEntity, damage, false));
                    	nearby.func_70015_d(3);                    	
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
    	// Sends the shooter's entity id, or -1 when there is no shooter, so the other side can
    	// resolve it in readSpawnData.
    	buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // A failed lookup or a non-living entity fails the instanceof test, which leaves
        // shootingEntity unchanged.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }
}
