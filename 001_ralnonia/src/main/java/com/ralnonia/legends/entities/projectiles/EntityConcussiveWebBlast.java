/*
 * Builds a fast thrown sonic blast with two effects. When field_72995_K is false and
 * nonDestructiveMode is off, a BLOCK hit removes nearby blocks of eight listed materials. When
 * fired by a player, it deals one burst of damage and knockback on the tick where field_70173_aa
 * equals 2. That burst reaches two groups: living entities in field_70121_D grown by 4 on each
 * axis, and the single entity from LegendsHelper.getTarget. Each group passes guild, alliance or
 * alignment checks first. Full damage applies when playerEnt.func_70032_d gives 10 or less, and a
 * flat 1F applies beyond that. The shooter reference travels through writeSpawnData and
 * readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityConcussiveWebBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set by the shooter constructors or by readSpawnData. Past the field_70173_aa >= 100 check,
     * func_70071_h_ does nothing unless this holds an EntityPlayer.
     */
    public EntityLivingBase shootingEntity;

    /**
     * Damage used within 10 of the shooter. The default 1.0F equals the 1F used beyond that range,
     * so distance only changes the result when a different damage is passed in.
     */
    private float damage = 1.0F;

    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    /**
     * Every constructor sets the same two inherited fields. The world-only and position
     * constructors leave shootingEntity null and damage at 1.0F.
     */
    public EntityConcussiveWebBlast(World world) {

        super(world);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityConcussiveWebBlast(World world, EntityLivingBase entityLiving) {

        super(world, entityLiving);
        this.shootingEntity = entityLiving;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityConcussiveWebBlast(World world, EntityLivingBase entityLiving, float damage) {

        super(world, entityLiving);
        this.shootingEntity = entityLiving;
        this.damage = damage;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityConcussiveWebBlast(World world, double x, double y, double z) {

        super(world, x, y, z);
        this.field_70155_l = 10D;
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

    /**
     * Returns 4.0F, twice the 2F that EntityConcussiveRoar returns from the same override.
     * func_70185_h below returns 0.0F in both classes.
     */
    protected float func_70182_d() {

        return 4.0F;
    }

    protected float func_70185_h() {

        return 0.0F;
    }

    /**
     * First calls func_70106_y on a BLOCK hit when field_72995_K is false, then may also remove
     * blocks around the hit point.
     */
    protected void func_70184_a(MovingObjectPosition hitObject) {

        // Kept in a local for the nonDestructiveMode check further down.
        GameRules gameRules = this.field_70170_p.func_82736_K();

        if (!this.field_70170_p.field_72995_K) {
            if (hitObject != null) {
                if (hitObject.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
        }

        // Block removal needs all four conditions at once: field_72995_K false, nonDestructiveMode
        // false, a BLOCK hit, and LegendsZones.isInLegendsZone false for this projectile.
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            MovingObjectPosition.MovingObjectType mop = hitObject.field_72313_a;
            MovingObjectPosition.MovingObjectType result = hitObject.field_72313_a;
            if (mop.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                // The hit block's coordinates; every offset below is taken from these.
                int x = hitObject.field_72311_b;
                int y = hitObject.field_72312_c;
                int z = hitObject.field_72309_d;

                // a and b each take 0 and 1 and are applied with both signs on x and z, while c
                // takes 0 and 1 upward only. That covers x-1..x+1, y..y+1 and z-1..z+1: 18
                // positions reached through 32 checks. Example: a hit at (10, 64, 10) covers x 9
                // to 11, y 64 to 65 and z 9 to 11. When a or b is 0, the plus and minus checks
                // land on the same position.
                for (int a = 0; a < 2; a++) {
                    for (int b = 0; b < 2; b++) {
                        for (int c = 0; c < 2; c++) {
                            // The same eight-material test repeats for each of the four sign
                            // combinations. A material must appear in all four conditions to be
                            // removed in every direction.
                            if (field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x + a, y + c, z + b)
                                    .func_149688_o() == Material.field_151569_G) {
                                // func_72805_g and func_149697_b run before func_147449_b sets the
                                // position to Blocks.field_150350_a, so both still read the block
                                // that was there.
                                field_70170_p.func_147439_a(x + a, y + c, z + b).func_149697_b(this.field_70170_p,
                                        x + a, y + c, z + b, field_70170_p.func_72805_g(x + a, y + c, z + b), 0);
                                field_70170_p.func_147449_b(x + a, y + c, z + b, Blocks.field_150350_a);
                            }
                            // Mirror of the check above at x - a. When a is 0, it rereads the
                            // position the previous check may already have replaced.
                            if (field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x - a, y + c, z + b)
                                    .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - a, y + c, z + b).func_149697_b(this.field_70170_p,
                                        x - a, y + c, z + b, field_70170_p.func_72805_g(x - a, y + c, z + b), 0);
                                field_70170_p.func_147449_b(x - a, y + c, z + b, Blocks.field_150350_a);
                            }
                            // Same test at x + a and z - b.
                            if (field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x + a, y + c, z - b)
                                    .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x + a, y + c, z - b).func_149697_b(this.field_70170_p,
                                        x + a, y + c, z - b, field_70170_p.func_72805_g(x + a, y + c, z - b), 0);
                                field_70170_p.func_147449_b(x + a, y + c, z - b, Blocks.field_150350_a);
                            }
                            // Same test with both x and z offsets negated, completing the four
                            // sign combinations.
                            if (field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x - a, y + c, z - b)
                                    .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - a, y + c, z - b).func_149697_b(this.field_70170_p,
                                        x - a, y + c, z - b, field_70170_p.func_72805_g(x - a, y + c, z - b), 0);
                                field_70170_p.func_147449_b(x - a, y + c, z - b, Blocks.field_150350_a);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {

        super.func_70071_h_();

        // The projectile lives up to 100 ticks, but damage happens only when field_70173_aa is 2.
        // The rest of its life matters only for movement and func_70184_a.
        if (this.field_70173_aa >= 100) {
            this.func_70106_y();
        }

        // Without a player shooter, neither damage path below runs.
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer playerEnt = (EntityPlayer) shootingEntity;

            // Looked up on every tick, though it is only used when field_70173_aa is 2. The
            // instanceof test further down also rejects a null result.
            EntityLivingBase entitylivingbase = LegendsHelper.getTarget(playerEnt, 25D);

            // The list comes from field_70121_D grown by 4.0 on each axis, with func_85052_h() as
            // the excluded entity. Only entities that pass playerEnt.func_70685_l go further.
            List list = field_70170_p.func_72839_b(this.func_85052_h(),
                    this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));
            for (int i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity) list.get(i);
                if (entity1 instanceof EntityLivingBase && playerEnt.func_70685_l(entity1)) {

                    if (entity1 instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(playerEnt, (EntityPlayer) entity1)
                                && !GuildHelper.isAllied(playerEnt, (EntityPlayer) entity1)) {

                            // Damage gate: each listed entity is hit at most once by this path, on
                            // the single tick where field_70173_aa equals 2. Entities that enter
                            // the box later are untouched.
                            if (this.field_70173_aa == 2) {
                                // Distance is playerEnt.func_70032_d to the entity, measured from
                                // the shooter. Example: with damage 4F, an entity at 10 takes 4F
                                // and one at 10.5 takes 1F.
                                if (playerEnt.func_70032_d(entity1) <= 10) {

                                    DamageHelper.attack(entity1, shootingEntity,
                                            LegendsDamageSource.causeSonicDamage(entity1,
                                                    shootingEntity, 0, true),
                                            DamageHelper.getProperDamage((EntityLivingBase) entity1,
                                                    shootingEntity, this.damage, true, false));
                                } else {
                                    float reducedDamage = 1F;
                                    DamageHelper.attack(entity1, shootingEntity,
                                            LegendsDamageSource.causeSonicDamage(entity1,
                                                    shootingEntity, 0, true),
                                            DamageHelper.getProperDamage((EntityLivingBase) entity1,
                                                    shootingEntity, reducedDamage, true, false));
                                }
                                // Enemy players also get staggeredSync with 5. Knockback of 1.0
                                // applies only when the shooter's world has field_72995_K false.
                                PowersHandler.staggeredSync((EntityPlayer) entity1, 5);
                                if (!shootingEntity.field_70170_p.field_72995_K) {
                                    DamageHelper.knockback(entity1, shootingEntity, 1.0);
                                }

                            }

                        }
                    }

                    // Non-players need no guild check but are skipped when
                    // LegendsHelper.hasSameAlignment holds. They also get no staggeredSync.
                    if (!(entity1 instanceof EntityPlayer)
                            && !LegendsHelper.hasSameAlignment(shootingEntity, entity1)) {
                        if (this.field_70173_aa == 2) {
                            if (playerEnt.func_70032_d(entity1) <= 10) {

                                DamageHelper.attack(entity1, shootingEntity,
                                        LegendsDamageSource.causeSonicDamage(entity1,
                                                shootingEntity, 0, true),
                                        DamageHelper.getProperDamage((EntityLivingBase) entity1, shootingEntity,
                                                this.damage, false, false));
                            } else {
                                float reducedDamage = 1F;
                                DamageHelper.attack(entity1, shootingEntity,
                                        LegendsDamageSource.causeSonicDamage(entity1,
                                                shootingEntity, 0, true),
                                        DamageHelper.getProperDamage((EntityLivingBase) entity1, shootingEntity,
                                                reducedDamage, false, false));
                            }
                            if (!shootingEntity.field_70170_p.field_72995_K) {
                                DamageHelper.knockback(entity1, shootingEntity, 1.0);
                            }
                        }
                    }
                }
            }

            // instanceof also acts as the null check for getTarget's result. This path is separate
            // from the box scan. An entity that is both the target and in the box reaches the
            // attack calls twice on tick 2. The target is reached even when it lies outside the
            // grown box.
            if (entitylivingbase instanceof EntityLivingBase && playerEnt.func_70685_l(entitylivingbase)) {
                if (entitylivingbase instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(playerEnt, (EntityPlayer) entitylivingbase)
                            && !GuildHelper.isAllied(playerEnt, (EntityPlayer) entitylivingbase)) {

                        if (this.field_70173_aa == 2) {
                            if (playerEnt.func_70032_d(entitylivingbase) <= 10) {

                                DamageHelper.attack(entitylivingbase, shootingEntity,
                                        LegendsDamageSource.causeSonicDamage(entitylivingbase, shootingEntity, 0, true),
                                        DamageHelper.getProperDamage(entitylivingbase, shootingEntity, this.damage, true,
                                                false));
                            } else {
                                float reducedDamage = 1F;
                                DamageHelper.attack(entitylivingbase, shootingEntity,
                                        LegendsDamageSource.causeSonicDamage(entitylivingbase, shootingEntity, 0, true),
                                        DamageHelper.getProperDamage(entitylivingbase, shootingEntity, reducedDamage, true,
                                                false));
                            }
                            if (!shootingEntity.field_70170_p.field_72995_K) {
                                DamageHelper.knockback(entitylivingbase, shootingEntity, 1.0);
                            }
                            // Here staggeredSync comes after the knockback, whereas the box path
                            // calls it before.
                            PowersHandler.staggeredSync(entitylivingbase, 5);
                        }
                    }
                }

                if (!(entitylivingbase instanceof EntityPlayer)
                        && !LegendsHelper.hasSameAlignment(shootingEntity, entitylivingbase)) {
                    if (this.field_70173_aa == 2) {
                        // Uses the same 10 cut-off, measured from shootingEntity, which is the
                        // same object as playerEnt.
                        if (shootingEntity.func_70032_d(entitylivingbase) <= 10) {

                            // This non-player target path passes false as the last
                            // causeSonicDamage argument, while the other three damage paths pass
                            // true.
                            DamageHelper.attack(entitylivingbase, shootingEntity,
                                    LegendsDamageSource.causeSonicDamage(entitylivingbase, shootingEntity, 0, false),
                                    DamageHelper.getProperDamage(entitylivingbase, shootingEntity, this.damage, false,
                                            false));
                        } else {
                            float reducedDamage = 1F;
                            DamageHelper.attack(entitylivingbase, shootingEntity,
                                    LegendsDamageSource.causeSonicDamage(entitylivingbase, shootingEntity, 0, false),
                                    DamageHelper.getProperDamage(entitylivingbase, shootingEntity, reducedDamage, false,
                                            false));
                        }
                        if (!shootingEntity.field_70170_p.field_72995_K) {
                            DamageHelper.knockback(entitylivingbase, shootingEntity, 1.0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {

        // Writes one int: the shooter's func_145782_y value, or -1 with no shooter. readSpawnData
        // must read exactly this.
        data.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {

        // An id of -1, or one that func_73045_a does not resolve to an EntityLivingBase, leaves
        // shootingEntity unchanged. If it is null, func_70071_h_ deals no damage on this side.
        Entity entity = this.field_70170_p.func_73045_a(data.readInt());

        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
