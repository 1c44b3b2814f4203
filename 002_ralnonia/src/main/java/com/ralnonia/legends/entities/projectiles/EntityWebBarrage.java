/*
 * A projectile built on EntityThrowable that touches no blocks. Its collision handler only removes
 * it on a block collision. Its tick strikes the shooter's current target, from
 * LegendsHelper.getTarget within 50, once with web damage and slowness. The same guild and
 * alignment tests as the sibling projectiles decide who is a foe, and the shooter travels to both
 * ends as an entity id in spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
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

public class EntityWebBarrage extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    public EntityLivingBase shootingEntity;
    private float damage = 0;
    /**
     * Passed through to LegendsDamageSource.causeWebDamage as its last argument; it is 0 unless
     * the shooter constructor sets it.
     */
    public int durability = 0;

    public EntityWebBarrage(World world) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = 0;
        this.durability = 0;
    }

    /**
     * The only constructor that sets a shooter, damage and durability; the others leave entity
     * effects off until readSpawnData supplies a shooter.
     */
    public EntityWebBarrage(World world, EntityLivingBase xEntityLivingBase, float damage, int durability) {
        super(world, xEntityLivingBase);
        this.shootingEntity = xEntityLivingBase;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = damage;
        this.durability = durability;
    }

    public EntityWebBarrage(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = 0;
        this.durability = 0;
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

    protected float func_70182_d() {
        return 4.0F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        this.field_70170_p.func_82736_K();
        if (!field_70170_p.field_72995_K) {
            // A block collision calls func_70106_y and an entity collision does nothing, so entity
            // effects come only from the tick.
            if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        this.field_70170_p.func_82736_K();
        super.func_70071_h_();
        // After 100 ticks func_70106_y is called without returning, so targeting still runs that
        // tick.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }
        if (this.shootingEntity != null) {
            if (shootingEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) shootingEntity;
                EntityLivingBase target = LegendsHelper.getTarget(player, 50);
                // The instanceof test rejects a null target, and func_70685_l between player and
                // target must hold.
                if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        // When a player target has field_71075_bZ.field_75098_d set, the
                        // projectile is ended by func_70106_y after tick 2, whatever the guild.
                        // Tick 2 itself is not covered, so the single hit below can still land.
                        if (((EntityPlayer) target).field_71075_bZ.field_75098_d && this.field_70173_aa > 2) {
                            func_70106_y();
                        }
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                            // The hit happens only at field_70173_aa equal to 2: causeWebDamage
                            // with a fixed 5, then LegendsEffects.addSlowness(target, 100, 10) in
                            // the same step.
                            if (this.field_70173_aa == 2) {
                                target.func_70097_a(LegendsDamageSource.causeWebDamage(target, shootingEntity, 5, this.durability), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                LegendsEffects.addSlowness(target, 100, 10);
                            }
                        }
                    } else {
                        if (!(target instanceof EntityPlayer)) {
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                                if (this.field_70173_aa == 2) {
                                    // Non-players pass false as the first flag to getProperDamage
                                    // where players pass true, and they must fail hasSameAlignment
                                    // to be hit.
                                    target.func_70097_a(LegendsDamageSource.causeWebDamage(target, shootingEntity, 5, this.durability), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                    LegendsEffects.addSlowness(target, 100, 10);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, the shooter's entity id or -1; readSpawnData must consume exactly that
        // int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // If the id does not resolve to an EntityLivingBase, shootingEntity keeps its current
        // value.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) this.shootingEntity = (EntityLivingBase) shooter;
    }
}
