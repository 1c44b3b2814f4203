/*
 * A wind-gust projectile that flies straight with no gravity and removes itself after 40 ticks.
 * When it hits a block on the server, it first checks that non-destructive mode is off and that it
 * is outside a Legends zone. If so, it drops and clears blocks of eight listed materials in a 3 by
 * 3 by 2 area at the hit point, then dies. While it is alive and its shooter is a player, every
 * tick slows that player, and on tick 2 alone it damages and knocks back the player's target
 * within 25 blocks if that target is visible and not friendly. The shooter's entity id is sent in
 * the spawn data so the client side can resolve the same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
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

/**
 * Implements ILegendsProjectile so other Legends code can read its damage, piercing and shooter,
 * and IEntityAdditionalSpawnData so the shooter link reaches clients.
 */
public class EntityArmVortex extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the shooter constructor or by readSpawnData; while it is null, the tick attack
     * and the slowness are skipped and getShooter returns null.
     */
    public EntityLivingBase shootingEntity;

    /**
     * Base damage handed to DamageHelper.getProperDamage on the tick-2 hit; nothing in this class
     * changes it, so it stays 2.0.
     */
    private float damage = 2.0F;

    /**
     * The world-only constructor leaves the shooter null until readSpawnData fills it from the
     * buffer.
     */
    public EntityArmVortex(World pworld) {
        super(pworld);
        // Sets a render-distance weight of 10 and turns off frustum culling, so the fast,
        // short-lived gust stays drawn.
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

    /**
     * Stores the shooter in its own field as well, because the tick logic and getShooter read
     * shootingEntity.
     */
    public EntityArmVortex(World pworld, EntityLivingBase shooter) {
        super(pworld, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

    /**
     * Positional spawn has no shooter, so this projectile can still break blocks but never attacks
     * a target.
     */
    public EntityArmVortex(World pworld, double x, double y, double z) {
        super(pworld, x, y, z);
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    /**
     * Reports a fixed piercing value of 1 to code that reads ILegendsProjectile.
     */
    @Override
    public int getPiercing() {
        return 1;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    /**
     * The launch speed the throwable uses when it aims from the shooter; 3.0 makes the gust cover
     * its 40-tick life quickly.
     */
    @Override
    protected float func_70182_d() {
        return 3.0F;
    }

    /**
     * With zero gravity the gust travels in a straight line instead of dropping.
     */
    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Block breaking and the block-hit death run only on the server side, so the world change
        // happens once and is then synced.
        if (!this.field_70170_p.field_72995_K) {
            if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {

                MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;

                MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;

                // Only block hits break anything; an entity hit neither breaks blocks nor kills
                // the projectile, so it keeps flying.
                if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    // Inside a Legends zone no blocks are broken, but the projectile still dies
                    // below.
                    if (!LegendsZones.isInLegendsZone(this)) {

                        int blockX = hitPos.field_72311_b;
                        int blockY = hitPos.field_72312_c;
                        int blockZ = hitPos.field_72309_d;

                        // x, z and y each take the values 0 and 1; with the ±x and ±z mirrors
                        // below, this covers X and Z from -1 to +1 around the hit and Y from 0 to
                        // +1, which is 3×3×2 = 18 blocks.
                        for (int x = 0; x < 2; x++) {

                            for (int z = 0; z < 2; z++) {

                                for (int y = 0; y < 2; y++) {
                                    // A block is cleared only when its material is one of these
                                    // eight; any other material is left in place.
                                    if ((this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151589_v ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151581_o ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151592_s ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151584_j ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151585_k ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151597_y ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151582_l ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149688_o() == Material.field_151569_G)) {
                                        // Drops the block's items with its current metadata and a
                                        // fortune of 0 before replacing it with air, so the player
                                        // gets the drops instead of losing them.
                                        this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ + z).func_149697_b(this.field_70170_p, blockX + x, blockY + y, blockZ + z, field_70170_p.func_72805_g(blockX + x, blockY + y, blockZ + z), 0);
                                        this.field_70170_p.func_147449_b(blockX + x, blockY + y, blockZ + z, Blocks.field_150350_a);
                                    }

                                    // Mirror on the negative X side; when x is 0 this is the same
                                    // column as the check above, which has already set any match
                                    // to air.
                                    if ((this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151589_v ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151581_o ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151592_s ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151584_j ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151585_k ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151597_y ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151582_l ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149688_o() == Material.field_151569_G)) {
                                        this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ + z).func_149697_b(this.field_70170_p, blockX - x, blockY + y, blockZ + z, field_70170_p.func_72805_g(blockX - x, blockY + y, blockZ + z), 0);
                                        this.field_70170_p.func_147449_b(blockX - x, blockY + y, blockZ + z, Blocks.field_150350_a);
                                    }

                                    // Mirror on the negative Z side; when z is 0 this repeats the
                                    // positive-Z check on a block that may already be air.
                                    if ((this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151589_v ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151581_o ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151592_s ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151584_j ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151585_k ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151597_y ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151582_l ||
                                            this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149688_o() == Material.field_151569_G)) {
                                        this.field_70170_p.func_147439_a(blockX + x, blockY + y, blockZ - z).func_149697_b(this.field_70170_p, blockX + x, blockY + y, blockZ - z, field_70170_p.func_72805_g(blockX + x, blockY + y, blockZ - z), 0);
                                        this.field_70170_p.func_147449_b(blockX + x, blockY + y, blockZ - z, Blocks.field_150350_a);
                                    }

                                    // Both-negative corner; it closes the 3×3 footprint, and for x
                                    // = 1, z = 1 it reaches the block at (-1, -1) from the hit.
                                    if ((this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151589_v ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151581_o ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151592_s ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151584_j ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151585_k ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151597_y ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151582_l ||
                                            this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149688_o() == Material.field_151569_G)) {
                                        this.field_70170_p.func_147439_a(blockX - x, blockY + y, blockZ - z).func_149697_b(this.field_70170_p, blockX - x, blockY + y, blockZ - z, field_70170_p.func_72805_g(blockX - x, blockY + y, blockZ - z), 0);
                                        this.field_70170_p.func_147449_b(blockX - x, blockY + y, blockZ - z, Blocks.field_150350_a);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Hitting a block
            if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                // The projectile is removed on any block hit, even when the game rule or the zone
                // stopped the breakage.
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Lifetime cap of 40 ticks; setDead only flags removal, so the rest of this tick still
        // runs.
        if (this.field_70173_aa >= 40) {
            this.func_70106_y();
        }

        if (shootingEntity != null) {
            if (shootingEntity instanceof EntityPlayer) {

                EntityPlayer player = (EntityPlayer) shootingEntity;
                // Looks up the player's current target within 25 blocks each tick, independent of
                // where the gust itself is.
                EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);
                // Applied every tick the gust exists, so firing it slows the shooter for its whole
                // flight.
                LegendsEffects.addSlowness(player, 10, 20);
                if (target != null) {
                    // Line of sight is checked from the player, not from the projectile.
                    if (player.func_70685_l(target)) {
                        if (target instanceof EntityPlayer) {
                            {
                                // Players in the same guild or allied with the shooter are never
                                // hit.
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                                    // Damage fires only on tick 2, so each gust lands at most one
                                    // hit however long the target stays in view.
                                    if (this.field_70173_aa == 2) {
                                        // Passes true as the first flag of getProperDamage for
                                        // player targets; the non-player branch passes false.
                                        DamageHelper.attack((EntityPlayer) target, shootingEntity, LegendsDamageSource.causeGustDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
                                        DamageHelper.knockback(target, shootingEntity, 0.15000000596046448);
                                    }
                                }
                            }
                        } else {
                            // Non-player targets are spared when LegendsHelper.hasSameAlignment
                            // reports the same alignment as the shooter.
                            if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                                if (this.field_70173_aa == 2) {
                                    DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeGustDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
                                    DamageHelper.knockback(target, shootingEntity, 0.15000000596046448);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // IEntityAdditionalSpawnData

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's entity id, or -1 when there is no shooter, so readSpawnData can
        // resolve it on the receiving world.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // An id of -1, an unknown id or an entity that isn't living leaves shootingEntity null,
        // which turns off the tick attack on that side.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
