/*
 * Fire projectile whose damage does not come from collision. On one tick it strikes the target
 * that the shooting player is aiming at. Each tick, func_70071_h_ spawns flame particles when
 * field_72995_K is set. When it is not set and the shooter is a player, it finds that player's
 * target within 50.0 and, at field_70173_aa == 2, deals burn damage. The knockback flag chooses
 * between a wider particle burst with damage 5 and knockback, and a damage 1 hit that sets the
 * target burning. The blast ends on a block hit or once field_70173_aa reaches 100.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFireBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the owner constructor; it stays false for the other two.
     */
    public boolean knockback;
    /**
     * Public and separate from the base-class thrower so that spawn data can send it and the tick
     * logic can test it for EntityPlayer.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Every constructor sets this to 5, so the initial 1 is never seen. func_70071_h_ may lower it
     * to 1 for good, which getDamageAmount then reports.
     */
    int damage = 1;

    public EntityFireBlast(World world) {
        super(world);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.damage = 5;
    }

    public EntityFireBlast(World world, EntityLivingBase owner, boolean b) {
        super(world, owner);
        this.shootingEntity = owner;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.damage = 5;
        this.knockback = b;
    }

    public EntityFireBlast(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.damage = 5;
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
    protected float func_70182_d() {
        return 4F;
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * On an entity hit the blast keeps flying, because only a BLOCK-type hit calls func_70106_y.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hit) {
        this.field_70170_p.func_82736_K();

        if (hit != null) {
            if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Knockback mode draws 20 particles per tick with offsets of ±0.5 around the blast.
        // Otherwise it draws 10 particles with offsets of ±0.25. Particle velocities stay within
        // ±0.05 in both cases.
        if (this.knockback) {

            for (int l = 0; l < 20; ++l) {
                float increment = 1.0F;
                float velocityScale = 0.1F;
                if (field_70170_p.field_72995_K) {
                    // A player shooter gives particles the colour from getProperFireColor; any
                    // other shooter, including null, gets plain FLAME.
                    if (shootingEntity instanceof EntityPlayer) {
                        LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor((EntityPlayer) shootingEntity), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * increment, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale);
                    } else {
                        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * increment, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale);
                    }
                }
            }
        } else {
            for (int l = 0; l < 10; ++l) {
                float increment = 0.5F;
                float velocityScale = 0.1F;
                if (field_70170_p.field_72995_K) {
                    if (shootingEntity instanceof EntityPlayer) {
                        LegendsParticles.spawnParticle(LegendsRenderHelper.getProperFireColor((EntityPlayer) shootingEntity), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * increment, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale);
                    } else {
                        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70163_u + (this.field_70146_Z.nextFloat() - 0.5F) * increment, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * increment, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale, (this.field_70146_Z.nextFloat() - 0.5F) * velocityScale);
                    }
                }
            }
        }

        // Called on every tick on both sides, regardless of field_72995_K.
        this.func_85030_a("fire.fire", 1.5F, 0.9F);

        // This does not return, so the target logic below still runs on the tick the blast reaches
        // 100.
        if (this.field_70173_aa >= 100) this.func_70106_y();

        if (!this.field_70170_p.field_72995_K && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The instanceof check on the next line also rules out a null target. EntityStand
            // targets are skipped, and func_70685_l must pass for the shooter.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50.0);
            if (target instanceof EntityLivingBase && !(target instanceof EntityStand)) {
                if (player.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                            // Damage is dealt only on this single tick, so the blast hits at most
                            // once, however long it lives.
                            if (this.field_70173_aa == 2) {
                                // Without knockback the damage is always 1. With knockback it
                                // stays 5 within distance 10 and drops to 1 beyond that. For
                                // example, a target at 8 takes 5 and is knocked back 0.4, while a
                                // target at 12 takes 1 and is still knocked back.
                                if (!knockback) this.damage = 1;
                                if (player.func_70032_d(target) <= 10) {
                                    DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, player, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
                                } else {
                                    this.damage = 1;
                                    DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, player, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
                                }
                                if (knockback) {
                                    DamageHelper.knockback(target, shootingEntity, 0.4);
                                } else PowersHandler.burning(target, player, 2);
                            }
                        }
                    } else if (!(target instanceof EntityPlayer)) {
                        // The alignment check stands in for the guild and alliance test used for
                        // players; the same tick-2 and distance rules follow.
                        if (!LegendsHelper.hasSameAlignment(shootingEntity, target) && this.field_70173_aa == 2) {
                            if (!knockback) this.damage = 1;
                            if (player.func_70032_d(target) <= 10) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                            } else {
                                this.damage = 1;
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                            }
                            if (knockback) {
                                DamageHelper.knockback(target, shootingEntity, 0.4);
                            } else PowersHandler.burning(target, player, 2);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 is written when there is no shooter, so readSpawnData always has exactly one int to
        // read.
        buffer.writeInt((shootingEntity != null ? shootingEntity.func_145782_y() : -1));
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // The instanceof check leaves shootingEntity unchanged when the id resolves to nothing or
        // to an entity that is not living.
        Entity e = field_70170_p.func_73045_a(buffer.readInt());
        if (e instanceof EntityLivingBase) shootingEntity = ((EntityLivingBase) e);
    }
}
