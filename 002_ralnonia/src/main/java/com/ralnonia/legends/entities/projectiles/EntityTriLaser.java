/*
 * A straight-flying projectile built on EntityThrowable that acts in two places. func_70071_h_
 * runs every tick and, when the shooter is a player, strikes the shooter's current target from
 * LegendsHelper.getTarget within 50 rather than whatever the projectile touches. func_70184_a
 * handles a collision by calling func_70015_d(3) on hostile entities near the impact and may
 * replace the struck block. Both decide friend or foe the same way: a player is a foe only to a
 * player shooter in another guild, and any other entity only when LegendsHelper.hasSameAlignment
 * is false. shootingEntity is the state they share, and spawn data carries it to both ends by
 * entity id.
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

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityTriLaser extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Set by the shooter constructors or by readSpawnData; it stays null for the world-only and
     * position constructors until spawn data supplies one, and while it is null every entity
     * effect in this class is skipped.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Defaults to 10.0F unless the three-argument constructor passes a value; func_70071_h_ hands
     * it to DamageHelper.getProperDamage rather than applying it directly.
     */
    private float damage = 10.0F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    /**
     * With no shooter, entity effects stay off until readSpawnData finds one, but block
     * replacement in func_70184_a does not depend on the shooter and still runs.
     */
    public EntityTriLaser(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityTriLaser(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityTriLaser(World world, EntityLivingBase shooter, float damage) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityTriLaser(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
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
        GameRules gameRules = this.field_70170_p.func_82736_K();
        if (!field_70170_p.field_72995_K) {
            if (shootingEntity != null) {
                // Gathers entities from func_72839_b, with shootingEntity as the first argument
                // and field_70121_D grown by 2 on each axis, so the effect spreads around the
                // impact and not just to the entity struck.
                List nearby = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < nearby.size(); i++) {
                    Entity nearbyEntity = (Entity) nearby.get(i);
                    if (nearbyEntity instanceof EntityLivingBase) {
                        if (nearbyEntity instanceof EntityPlayer) {
                            EntityPlayer playerHit = (EntityPlayer) nearbyEntity;
                            // A nearby player is affected only when the shooter is also a player
                            // and the two are in different guilds; a non-player shooter never
                            // affects players here.
                            if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, playerHit)) {
                                nearbyEntity.func_70015_d(3);
                            }
                        } else {
                            // Non-player entities use the alignment test instead, whatever kind of
                            // entity the shooter is.
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, nearbyEntity)) {
                                nearbyEntity.func_70015_d(3);
                            }
                        }
                    }
                }
                // The entity struck directly gets the same friend-or-foe test, so a foe inside the
                // grown box can receive func_70015_d(3) from both the loop and this branch.
                if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase) {
                    if (hitPos.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g)) {
                            hitPos.field_72308_g.func_70015_d(3);
                        }
                    } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
                        if (!LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g)) {
                            hitPos.field_72308_g.func_70015_d(3);
                        }
                    }
                }
            }
            // Block changes sit outside the shooter check, so they happen even without a shooter,
            // provided the nonDestructiveMode game rule is off.
            if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
                MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;
                // Only block collisions outside a Legends zone change terrain; entity collisions
                // skip this part.
                if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                    int x = hitPos.field_72311_b;
                    int y = hitPos.field_72312_c;
                    int z = hitPos.field_72309_d;
                    Block hittingBlock = field_70170_p.func_147439_a(x, y, z);
                    // field_150357_h is never changed, and neither is any block whose
                    // func_149712_f value is negative or above 5.0. A value of exactly 5.0 still qualifies.
                    if (hittingBlock != Blocks.field_150357_h && hittingBlock.func_149712_f(field_70170_p, x, y, z) >= 0 && hittingBlock.func_149712_f(field_70170_p, x, y, z) <= 5.0) {
                        // field_150354_m becomes field_150359_w; every other qualifying block
                        // becomes field_150480_ab.
                        if (hittingBlock == Blocks.field_150354_m) {
                            field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
                        } else field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
                    }
                }
            }
            // Only a block collision calls func_70106_y; an entity collision does not, so the
            // projectile can pass through several entities.
            if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // After 100 ticks func_70106_y is called, but the method does not return, so the targeting
        // below still runs on that tick.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }
        if (this.shootingEntity != null) {
            if (shootingEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) shootingEntity;
                // Damage goes to the shooter's current target within 50, not to anything the
                // projectile has collided with.
                EntityLivingBase target = LegendsHelper.getTarget(player, 50);
                // The instanceof test also rejects a null target, and func_70685_l must hold
                // between player and target.
                if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                            // Damage is applied only on the tick when field_70173_aa equals 2, so
                            // each projectile deals at most one hit.
                            if (this.field_70173_aa == 2) {
                                // The last argument to causeLaserDamage depends on distance: a
                                // target 8 away gets 1 and one 12 away gets 0; exactly 10 still
                                // gets 1.
                                if (player.func_70032_d(target) <= 10) {
                                    target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 1), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                } else {
                                    target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 0), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                }
                            }
                            // Unlike the damage, func_70015_d(3) repeats on every tick while the
                            // target stays a valid foe.
                            target.func_70015_d(3);
                        }
                    } else {
                        if (!(target instanceof EntityPlayer)) {
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                                // Same timing and distance rule as the player branch, and
                                // getProperDamage again receives true for its first flag.
                                if (this.field_70173_aa == 2) {
                                    if (player.func_70032_d(target) <= 10) {
                                        target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 1), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                    } else {
                                        target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 0), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                    }
                                }
                                target.func_70015_d(3);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, the shooter's entity id or -1 without a shooter; readSpawnData must read
        // exactly this one int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // When the id does not resolve to an EntityLivingBase, shootingEntity keeps its current
        // value, which is null for the world-only constructor.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) this.shootingEntity = (EntityLivingBase) shooter;
    }
}
