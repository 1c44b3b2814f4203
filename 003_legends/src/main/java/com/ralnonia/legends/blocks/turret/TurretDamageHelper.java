/*
 * Applies damage to mission turrets from melee players, projectiles and areas, each path ending in
 * MissionTurretBlockEntity.hurt at a block position. Player damage comes from the attack damage
 * attribute scaled by the m_36403_ value, and projectile damage comes from the projectile's own
 * damage value. A player-owned projectile of another kind falls back to the player formula.
 * Positions that hold no mission turret are ignored and return false.
 */
package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;
import com.ralnonia.legends.entities.projectiles.ThrowingKnifeEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public final class TurretDamageHelper {
    private TurretDamageHelper() {
    }

    public static boolean isMissionTurret(Level level, BlockPos pos) {
        return level.m_7702_(pos) instanceof MissionTurretBlockEntity;
    }

    public static boolean damageMissionTurret(Level level, BlockPos pos, @Nullable Entity attacker, float amount) {
        if (level.m_7702_(pos) instanceof MissionTurretBlockEntity turret) {
            // Returns whatever hurt reports; any other block entity, or none, yields false.
            return turret.hurt(amount, attacker);
        }
        return false;
    }

    public static boolean damageMissionTurret(Level level, BlockPos pos, Player attacker) {
        // Starts at 1 when the player has no attack damage attribute.
        float damage = 1.0F;
        if (attacker.m_21051_(Attributes.f_22281_) != null) {
            damage = (float) attacker.m_21133_(Attributes.f_22281_);
        }
        // The m_36403_ factor is floored at 0.2 and the result at 1: attribute 6 with factor 0.1
        // gives 6 × 0.2 = 1.2, while attribute 1 with factor 0.5 gives 0.5, raised to 1.0.
        damage *= Math.max(0.2F, attacker.m_36403_(0.5F));
        return damageMissionTurret(level, pos, attacker, Math.max(1.0F, damage));
    }

    public static boolean damageMissionTurret(Level level, BlockPos pos, Projectile projectile) {
        // A turret's own bullets never damage it.
        if (projectile instanceof BulletEntity bullet && bullet.isFromTurretAt(pos)) {
            return false;
        }

        float damage = 1.0F;
        if (projectile instanceof AbstractLegendsArrow arrow) {
            damage = Math.max(1.0F, (float) arrow.getBaseDamage());
        } else if ((Object) projectile instanceof ThrowingKnifeEntity knife) {
            damage = Math.max(1.0F, knife.getBaseDamage());
        } else if (projectile instanceof ShockwaveProjectile shockwave) {
            damage = Math.max(1.0F, shockwave.getDamageAmount());
        } else if (projectile instanceof SonicShockwaveProjectile sonicShockwave) {
            damage = Math.max(1.0F, sonicShockwave.getDamageAmount());
        } else if (projectile.m_19749_() instanceof Player player) {
            // A player-owned projectile of another kind is scored like that player's melee hit,
            // with the player as attacker.
            return damageMissionTurret(level, pos, player);
        }

        // Any other projectile deals 1, credited to its owner, which may be null.
        return damageMissionTurret(level, pos, projectile.m_19749_(), damage);
    }

    public static boolean damageMissionTurretsInBox(Level level, AABB box, @Nullable Entity attacker, float amount) {
        // Each corner is floored to a block coordinate; for example, x from 0.5 to 2.0 scans block
        // columns 0 through 2.
        int minX = Mth.m_14107_(box.f_82288_);
        int minY = Mth.m_14107_(box.f_82289_);
        int minZ = Mth.m_14107_(box.f_82290_);
        int maxX = Mth.m_14107_(box.f_82291_);
        int maxY = Mth.m_14107_(box.f_82292_);
        int maxZ = Mth.m_14107_(box.f_82293_);

        boolean damaged = false;
        // Every turret in the box is hurt; the loop does not stop at the first hit.
        for (BlockPos pos : BlockPos.m_121976_(minX, minY, minZ, maxX, maxY, maxZ)) {
            if (damageMissionTurret(level, pos, attacker, amount)) {
                damaged = true;
            }
        }
        return damaged;
    }
}
