/*
 * A short-lived breath projectile that flies straight and removes itself after ten ticks. Each
 * tick, if a player fired it, it looks up that player's target and pushes it back, dealing damage
 * once on the second tick, unless alignment, guild or alliance rules exclude the target. When it
 * hits a block on the server, it breaks blocks of eight listed materials in a small box around the
 * impact and then removes itself; the breaking is skipped under the nonDestructiveMode rule or
 * inside a legends zone. The shooter is sent to clients as an entity id through the spawn-data
 * pair, and the interface getters report the shooter, the damage field and a piercing of one.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.entities.mobs.EntityStand;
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

public class EntitySuperBreath extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the thrower constructor or by readSpawnData. It stays null after the other two
     * constructors, and then the targeting in the tick method does nothing.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base value passed to DamageHelper.getProperDamage on the second tick and also returned by
     * getDamageAmount.
     */
    private float damage = 3;

    /**
     * The only constructor that records a shooter; with the other constructors the shooter stays
     * unknown unless readSpawnData fills it in.
     */
    public EntitySuperBreath(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        shootingEntity = throwerIn;
        // render distance weight and frustum check bypass
        field_70155_l = 10.0;
        field_70158_ak = true;
    }

    public EntitySuperBreath(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        field_70155_l = 10.0;
        field_70158_ak = true;
    }

    public EntitySuperBreath(World worldIn) {
        super(worldIn);
        field_70155_l = 10.0;
        field_70158_ak = true;
    }

    @Override
    protected float func_70182_d() {
        return 3;
    }

    protected float func_70185_h() {
        // Zero downward pull per tick, so the flight path stays straight instead of arcing.
        return 0;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition pos) {
        GameRules gamerules = field_70170_p.func_82736_K();
        // Block effects run only on the server; the client copy never breaks blocks or removes
        // itself in this method.
        if (!field_70170_p.field_72995_K) {
            if(!field_70170_p.field_72995_K && !gamerules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                MovingObjectPosition.MovingObjectType ray = pos.field_72313_a;
                MovingObjectPosition.MovingObjectType clone = pos.field_72313_a;
                // Breaking is skipped when the projectile is inside a legends zone, but a block
                // hit still ends the projectile below.
                if (ray.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                    // With x, y and z each 0 or 1 and the four mirrored sign patterns, the cleared
                    // box spans three columns in x and z but only the impact level and one above.
                    // For example, an impact at (10, 64, 20) covers x 9 to 11, y 64 to 65 and z 19
                    // to 21, which is at most 18 blocks.
                    int xO = pos.field_72311_b, yO = pos.field_72312_c, zO = pos.field_72309_d;
                    // Drop and clear soft blocks in a small area around the impact point
                    for (int x = 0; x < 2; x++)
                        for (int z = 0; z < 2; z++)
                            for (int y = 0; y < 2; y++) {
                                // The same eight-material test repeats for each mirrored corner. A
                                // cell already turned to air fails it, so cells on the x or z
                                // centre planes, which are visited more than once, drop items only
                                // once.
                                if (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151589_v ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151581_o) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151592_s) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151584_j) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151585_k) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151597_y) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151582_l) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149688_o() == Material.field_151569_G)) {
                                    // Items are dropped using the block's current metadata before
                                    // the block is replaced by air; swapping the order would lose
                                    // the drops.
                                    field_70170_p.func_147439_a(xO + x, yO + y, zO + z).func_149697_b(field_70170_p, xO + x, yO + y, zO + z, field_70170_p.func_72805_g(xO + x, yO + y, zO + z), 0);
                                    field_70170_p.func_147449_b(xO + x, yO + y, zO + z, Blocks.field_150350_a);
                                }
                                if (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151589_v ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151581_o) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151592_s) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151584_j) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151585_k) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151597_y) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151582_l) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149688_o() == Material.field_151569_G)) {
                                    field_70170_p.func_147439_a(xO - x, yO + y, zO + z).func_149697_b(field_70170_p, xO - x, yO + y, zO + z, field_70170_p.func_72805_g(xO - x, yO + y, zO + z), 0);
                                    field_70170_p.func_147449_b(xO - x, yO + y, zO + z, Blocks.field_150350_a);
                                }
                                if (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151589_v ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151581_o) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151592_s) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151584_j) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151585_k) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151597_y) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151582_l) ||
                                        (field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149688_o() == Material.field_151569_G)) {
                                    field_70170_p.func_147439_a(xO + x, yO + y, zO - z).func_149697_b(field_70170_p, xO + x, yO + y, zO - z, field_70170_p.func_72805_g(xO + x, yO + y, zO - z), 0);
                                    field_70170_p.func_147449_b(xO + x, yO + y, zO - z, Blocks.field_150350_a);
                                }
                                if (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151589_v ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151581_o) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151592_s) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151584_j) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151585_k) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151597_y) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151582_l) ||
                                        (field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149688_o() == Material.field_151569_G)) {
                                    field_70170_p.func_147439_a(xO - x, yO + y, zO - z).func_149697_b(field_70170_p, xO - x, yO + y, zO - z, field_70170_p.func_72805_g(xO - x, yO + y, zO - z), 0);
                                    field_70170_p.func_147449_b(xO - x, yO + y, zO - z, Blocks.field_150350_a);
                                }
                            }
                }
            }
            // Only block hits end the projectile. Hitting an entity leaves it flying, because
            // damage comes from the tick method instead.
            if (pos != null && pos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70170_p.func_82736_K();
        // Lifetime cap of ten ticks. Removal only flags the entity, so the rest of this tick still
        // runs.
        if(field_70173_aa >= 10) this.func_70106_y();
        // There is no remote-side check, so this also runs on the client once readSpawnData has
        // resolved the shooter.
        if(shootingEntity instanceof EntityPlayer && shootingEntity != null) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The target comes from the shooting player through LegendsHelper.getTarget with 50 as
            // the argument, not from the projectile's position, so a target can be hit without the
            // projectile touching it.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if (target != null && target instanceof EntityLivingBase && !(target instanceof EntityStand)) {
                if (player.func_70685_l(target)) {
                    // Targets with the same alignment are ignored entirely; player targets must
                    // also be neither guildmates nor allies of the shooter.
                    if(!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                        if(target instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) target) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) target)) {
                                // Damage lands only on the tick when the counter equals 2, so each
                                // projectile hits once. Knockback of 0.3 is applied on every tick
                                // the checks pass, until removal.
                                if (this.field_70173_aa == 2) {
                                    DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeGustDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, true, false));
                                }
                                DamageHelper.knockback(target, shootingEntity, 0.3F);
                            }
                        } else if(!(target instanceof EntityPlayer)) {
                            if (this.field_70173_aa == 2) {
                                DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeGustDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, true, false));
                            }
                            DamageHelper.knockback(target, shootingEntity, 0.3F);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data)
    {
        // -1 marks a missing shooter, and readSpawnData must read exactly this one int so the
        // buffer stays aligned.
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data)
    {
        // An id with no matching entity in this world, or one that is not living, leaves
        // shootingEntity null, so no targeting runs on that side.
        Entity entity = field_70170_p.func_73045_a(data.readInt());

        if (entity instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }

    @Override
    public float getDamageAmount() {
        // Reports the same field used for the second-tick attack, so changing it affects both.
        return damage;
    }

    @Override
    public int getPiercing() {
        return 1;
    }

    @Override
    public Entity getShooter() {
        // May return null when no shooter was given or none could be resolved from the spawn data.
        return shootingEntity;
    }
}
