/*
 * A stationary throwable that deals area damage around whoever threw it, and is removed after
 * about three seconds. On the server, each tick it snaps to a player owner and keeps that owner
 * invincible, slowed and in the forcefield ability state. Every tenth tick of the thrower's age,
 * it hits nearby living entities that are neither guild mates nor of the same alignment. The
 * shooter's entity id travels in the spawn packet so the client copy can resolve the same owner.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForcefield extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	public float arrowShake;
    public EntityLivingBase shootingEntity;
    /**
     * Damage dealt per hit; the world-only constructor keeps this 2.0 default, and the other two
     * overwrite it.
     */
    private float damage = 2.0F;
	
	public EntityForcefield(World world) {
		super(world);
		// Gives a 1.5-wide, 1.0-tall box; the next two lines let it render from farther away and
		// even when it is outside the view frustum.
		func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	public EntityForcefield(World world, EntityLivingBase living, float damage) {
		super(world, living);
		func_70105_a(1.5F, 1.0F);
		// Kept apart from the inherited thrower; the hit loop below needs both to be non-null
		// before it damages anything.
		this.shootingEntity = living;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
		
		this.damage = damage;
	}
	
	public EntityForcefield(World world, double x, double y, double z, float damage) {
		super(world, x, y, z);
		func_70105_a(1.5F, 1.0F);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
		
		this.damage = damage;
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

	@Override
   protected float func_70185_h() {
        return 0.0f;
    }
	
	@Override
    protected float func_70182_d() {
        return 0.0F;
    }
	
	@Override
    public AxisAlignedBB func_70114_g(Entity entity) {
   	 return null;
    }
	
	@Override
	protected void func_70088_a() {
		this.field_70180_af.func_75682_a(10, Integer.valueOf(0));
	}

	@Override
    protected void func_70184_a(MovingObjectPosition result) {

    }
	
	@Override
	public void func_70071_h_() {
         super.func_70071_h_();

         // Runs only on the server; the client copy does nothing beyond the base update.
         if (!field_70170_p.field_72995_K) {
             
             // Marked dead once past 60 ticks, but the rest of this tick still runs.
             if (this.field_70173_aa > 60) this.func_70106_y();
             if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            	 // The field stays centred on its owner
            	 this.func_70107_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u, shootingEntity.field_70161_v);
            	 EntityPlayer player = (EntityPlayer) shootingEntity;
            	 // These are reapplied on every tick, so they stop being renewed as soon as the
            	 // field is removed.
            	 PlayerHelper.setInvincible(player, 1);
            	 PowersHandler.aimingBothArms(player, 1, 0);
            	 LegendsEffects.addSlowness(player, 10, 20);
            	 AbilityHelper.addEffectAndSync(player, Ability.forcefield, 20, 0);
             }
             
             if (func_85052_h() != null && shootingEntity != null) {
	             // The box is around the shooter, not the field, grown by 2 blocks on every side,
	             // and the shooter itself is excluded.
	             List targets = field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
	             for (int i = 0; i < targets.size(); i++) {
	            	 Entity target = (Entity)targets.get(i);
	            	 if (target instanceof EntityLivingBase) {
	            		 // Player targets are hit only by a player shooter from another guild; a
	            		 // player target with a non-player shooter falls through both branches and
	            		 // is never hit.
	            		 if (target instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
	            			 if (!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)target)) {
		            			 // The pace comes from the thrower's age, not the field's: with
		            			 // the thrower at tick 120 a hit lands, at 121 to 129 none do,
		            			 // giving about six hits over the field's life. Only server-side
		            			 // player entities are damaged.
		            			 if (target instanceof EntityPlayerMP && func_85052_h().field_70173_aa % 10 == 0) {
		            				 target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 5, false), damage);
		            			 }
	            			 }
	            		 } else if (!(target instanceof EntityPlayer)) {
	            			 // Non-player living targets are spared when they share the shooter's
	            			 // alignment.
	            			 if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
	            				 if (func_85052_h().field_70173_aa % 10 == 0) {
		            				 target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, shootingEntity, 5, false), damage);
		            			 }
	            			 }
	            		 }
	            	 }
	             }
            }
		}
    }

	@Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 stands for no shooter; readSpawnData must read back exactly this one int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData)
    {
        // An id of -1, or one that does not resolve to a living entity, leaves shootingEntity
        // null.
        Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());

        if (entity instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
