/*
 * Sonic projectile whose damage does not come from its own collision. Each tick it asks
 * LegendsHelper for the shooter player's current target within 25. If the shooter can see that
 * target and it is a foe by guild, alliance or alignment, it applies slowness, and on tick 2 alone
 * it also applies the damage, knockback, bleeding and stagger chosen by the special, bleeding and
 * disruption flags. Block collisions end its flight on the server and, unless the non-destructive
 * rule is on or it is inside a Legends zone, break matching blocks around the hit with drops.
 * Entity collisions do nothing, so it passes through entities until it meets a block or reaches
 * its 50-tick limit. Spawn data carries only the shooter id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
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

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityCanaryCry extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Given by the shooter constructors or restored on the client from spawn data; only a player
     * shooter drives the targeting in the tick update.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base damage for near, non-special hits. The tick-2 logic may overwrite it with 8 or 1, and
     * getDamageAmount then reports the overwritten value.
     */
    private float damage = 1;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    /**
     * special sets damage 8 and slowness level 10 and suppresses knockback. bleeding adds bleeding
     * and also suppresses knockback. disruption forces damage 1 on near player hits and staggers
     * players. None of these is sent in spawn data, so client copies see false.
     */
    public boolean special = false;
    public boolean bleeding = false;
    public boolean disruption = false;

    /**
     * Every constructor sets render distance weight 10 and turns off frustum culling so the cry
     * keeps rendering at range.
     */
    public EntityCanaryCry(World w) {
        super(w);
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    public EntityCanaryCry(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    /**
     * The only constructor that sets damage and flags; the others leave damage at 1 and every flag
     * false.
     */
    public EntityCanaryCry(World world, EntityLivingBase shooter, float damage, boolean isSpecial, boolean isBleeding, boolean isDisruption) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10;
        this.field_70158_ak = true;
        this.special = isSpecial;
        this.bleeding = isBleeding;
        this.disruption = isDisruption;
    }

    /**
     * No shooter is stored here, so the tick update applies no damage or effects to anything.
     */
    public EntityCanaryCry(World world, double fx, double fy, double fz) {
        super(world, fx, fy, fz);
        this.field_70155_l = 10;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return this.damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return this.shootingEntity;
    }

    /**
     * Launch speed multiplier for the throwable base; together with the zero gravity below, the
     * cry flies straight.
     */
    @Override
    protected float func_70182_d() {
        return 4F;
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Called for block and entity hits alike, but only block hits have any effect; entity hits
     * neither damage nor remove the cry.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        if (!this.field_70170_p.field_72995_K) {
            // A block hit ends the flight on the server before the breaking pass below runs.
            if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }

        if (!this.field_70170_p.field_72995_K) {

            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {

                MovingObjectPosition.MovingObjectType mType = hitPos.field_72313_a;

                // Entity hits can reach this point, but the type test filters them out, as does
                // being inside a Legends zone.
                if (mType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                    int i = hitPos.field_72311_b;
                    int j = hitPos.field_72312_c;
                    int k = hitPos.field_72309_d;
                    // dx, dy and dz each take 0 and 1. The four sign patterns below mirror x and z
                    // but never y. That covers x from i-1 to i+1, z from k-1 to k+1 and y from j
                    // to j+1: 3 x 2 x 3 = 18 positions. The i and k columns are visited more than
                    // once.
                    for (int dx = 0; dx < 2; dx++) {

                        for (int dz = 0; dz < 2; dz++) {

                            for (int dy = 0; dy < 2; dy++) {
                                // A position is cleared only when its material is one of the eight
                                // listed; other blocks are left untouched.
                                if (this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151589_v
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151581_o || this.field_70170_p
                                                .func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151592_s
                                                || this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151584_j
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151585_k
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151597_y || this.field_70170_p
                                                .func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151582_l || this.field_70170_p
                                                        .func_147439_a(i + dx, j + dy, k + dz).func_149688_o() == Material.field_151569_G

                                ) {
                                    // Drops are spawned first, with fortune 0 and the block's
                                    // current metadata, because after the air replacement below
                                    // the position no longer holds the original block.
                                    this.field_70170_p.func_147439_a(i + dx, j + dy, k + dz).func_149697_b(this.field_70170_p, i + dx, j + dy, k + dz, this.field_70170_p
                                            .func_72805_g(i + dx, j + dy, k + dz), 0);
                                    this.field_70170_p.func_147449_b(i + dx, j + dy, k + dz, Blocks.field_150350_a);

                                }

                                // The same test and removal for the x-mirrored position; the next
                                // two blocks repeat it mirrored in z and in both x and z.
                                if (this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151589_v
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151581_o || this.field_70170_p
                                                .func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151592_s
                                                || this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151584_j
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151585_k
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151597_y || this.field_70170_p
                                                .func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151582_l || this.field_70170_p
                                                        .func_147439_a(i - dx, j + dy, k + dz).func_149688_o() == Material.field_151569_G

                                ) {
                                    this.field_70170_p.func_147439_a(i - dx, j + dy, k + dz).func_149697_b(this.field_70170_p, i - dx, j + dy, k + dz, this.field_70170_p
                                            .func_72805_g(i - dx, j + dy, k + dz), 0);
                                    this.field_70170_p.func_147449_b(i - dx, j + dy, k + dz, Blocks.field_150350_a);

                                }

                                if (this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151589_v
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151581_o || this.field_70170_p
                                                .func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151592_s
                                                || this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151584_j
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151585_k
                                        || this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151597_y || this.field_70170_p
                                                .func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151582_l || this.field_70170_p
                                                        .func_147439_a(i + dx, j + dy, k - dz).func_149688_o() == Material.field_151569_G

                                ) {
                                    this.field_70170_p.func_147439_a(i + dx, j + dy, k - dz).func_149697_b(this.field_70170_p, i + dx, j + dy, k - dz, this.field_70170_p
                                            .func_72805_g(i + dx, j + dy, k - dz), 0);
                                    this.field_70170_p.func_147449_b(i + dx, j + dy, k - dz, Blocks.field_150350_a);

                                }

                                if (this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151589_v
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151581_o || this.field_70170_p
                                                .func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151592_s
                                                || this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151584_j
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151585_k
                                        || this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151597_y || this.field_70170_p
                                                .func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151582_l || this.field_70170_p
                                                        .func_147439_a(i - dx, j + dy, k - dz).func_149688_o() == Material.field_151569_G

                                ) {
                                    this.field_70170_p.func_147439_a(i - dx, j + dy, k - dz).func_149697_b(this.field_70170_p, i - dx, j + dy, k - dz, this.field_70170_p
                                            .func_72805_g(i - dx, j + dy, k - dz), 0);
                                    this.field_70170_p.func_147449_b(i - dx, j + dy, k - dz, Blocks.field_150350_a);

                                }
                            }

                        }
                    }

                }
            }

        }
    }

    /**
     * Runs every tick on both sides after the base movement, which may itself call the impact
     * handler and remove the cry.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Reaching tick 50 marks the cry dead but does not return, so the targeting below still
        // runs on that tick.
        if (this.field_70173_aa >= 50) {
            this.func_70106_y();
        }
        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer shooter = (EntityPlayer) this.shootingEntity;
            // The target comes from the shooter's view within range 25, not from where the cry is;
            // the instanceof test also rejects a null result.
            EntityLivingBase target = LegendsHelper.getTarget(shooter, 25);
            if (target instanceof EntityLivingBase) {
                // A target the shooter cannot see gets nothing on this tick, not even slowness.
                if (shooter.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(shooter, (EntityPlayer) target) && !GuildHelper.isAllied(shooter, (EntityPlayer) target)) {
                            // Damage and the one-off effects fire only on tick 2, so once per cry;
                            // if no valid visible target exists on that tick, the cry never deals
                            // damage.
                            if (this.field_70173_aa == 2) {
                                if (this.special) {
                                    this.damage = 8.0F;
                                    // The true arguments select the player form of the sonic
                                    // source and of getProperDamage.
                                    DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, true),
                                            DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                                } else {
                                    // Example: with damage 5 and no special flag, a target 8 away
                                    // gets getProperDamage of 5, or of 1 with disruption. A target
                                    // 12 away gets it of 1.
                                    if (shooter.func_70032_d(target) <= 10.0F) {
                                        if (disruption) {
                                            this.damage = 1.0F;
                                        }
                                        DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, true),
                                                DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                                    } else {
                                        this.damage = 1.0F;

                                        DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, true),
                                                DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, true, false));
                                    }

                                }
                                // Knockback runs only on the server side of the shooter's world
                                // and is skipped for special or bleeding cries.
                                if (!this.shootingEntity.field_70170_p.field_72995_K) {
                                    if (!this.special && !this.bleeding) {
                                        DamageHelper.knockback(target, this.shootingEntity, 0.2D);
                                    }

                                }
                                if (this.bleeding) {
                                    LegendsEffects.addBleeding(target, 100, 1);
                                }
                                if (this.disruption) {
                                    // Only player targets get the disruption stagger; the
                                    // non-player branch has none.
                                    PowersHandler.staggeredSync(target, 5);
                                }
                            }
                            // Slowness is reapplied on every tick the target stays valid and seen,
                            // not just on tick 2: 40 ticks at level 10 for special cries, 2
                            // otherwise.
                            LegendsEffects.addSlowness(target, 40, (this.special) ? 10 : 2);
                        }
                    } else if (!(target instanceof EntityPlayer)) {

                        // Non-player targets are filtered by alignment instead of guild ties, and
                        // their damage source and getProperDamage use the non-player flag.
                        if (!LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {
                            if (this.field_70173_aa == 2) {
                                if (this.special) {
                                    this.damage = 8.0F;
                                    DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, false),
                                            DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
                                } else {
                                    // Unlike the player branch, disruption does not lower near
                                    // damage here.
                                    if (this.shootingEntity.func_70032_d(target) <= 10.0F) {

                                        DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, false),
                                                DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
                                    } else {
                                        this.damage = 1.0F;
                                        DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeSonicDamage(target, this.shootingEntity, 0, false),
                                                DamageHelper.getProperDamage(target, this.shootingEntity, this.damage, false, false));
                                    }

                                }
                                if (!this.shootingEntity.field_70170_p.field_72995_K) {
                                    if (!this.special && !this.bleeding) {
                                        DamageHelper.knockback(target, this.shootingEntity, 0.2D);
                                    }

                                }
                                if (this.bleeding) {
                                    LegendsEffects.addBleeding(target, 100, 1);
                                }
                            }
                            LegendsEffects.addSlowness(target, 40, (this.special) ? 10 : 2);
                        }
                    }

                }

            }
        }

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        // Only the shooter id is sent, or -1 when there is no shooter.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);

    }

    @Override
    public void readSpawnData(ByteBuf buffer) {

        // An unknown or non-living id leaves shootingEntity null, which turns off the tick-update
        // targeting on the client.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }

    }
}
