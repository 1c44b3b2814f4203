/*
 * Fights a Player target for the rift wisp, using distance bands measured in squared blocks. The
 * goal ends and clears the target once the player is over 30 blocks away, which lets
 * RiftWispHoverGoal, needing no target, take over. Each tick the wisp looks at the player. It
 * tries a close pulse burst first, then a long-range flicker dash, then a rare flash flicker and a
 * random mid-range dash. Otherwise it sets a fresh move point, either pressing in or backing off,
 * whenever the reposition cooldown runs out.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.RiftWispEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class RiftWispCombatGoal extends Goal {
    private final RiftWispEntity wisp;
    /**
     * Set after a burst or a dash to delay the next repositioning, and zeroed on start and stop so
     * a new fight moves at once.
     */
    private int repositionCooldown;

    public RiftWispCombatGoal(RiftWispEntity wisp) {
        this.wisp = wisp;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.wisp.m_5448_() instanceof Player player && player.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        if (!(this.wisp.m_5448_() instanceof Player player) || !player.m_6084_()) {
            return false;
        }
        // 900 is 30 squared.
        if (this.wisp.m_20280_(player) > 900.0D) {
            this.wisp.m_6710_(null);
            return false;
        }
        return true;
    }

    @Override
    public void m_8056_() {
        this.repositionCooldown = 0;
    }

    @Override
    public void m_8041_() {
        this.repositionCooldown = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (!(this.wisp.m_5448_() instanceof Player target)) {
            return;
        }

        this.wisp.m_21563_().m_24960_(target, 180.0F, 180.0F);
        double distanceToTargetSqr = this.wisp.m_20280_(target);

        // The thresholds are squares: 9 is 3 blocks, 81 is 9, 20.25 is 4.5 and 144 is 12.
        if (distanceToTargetSqr <= 9.0D && this.wisp.canUsePulseBurst()) {
            this.wisp.performPulseBurst();
            this.repositionCooldown = 6;
            return;
        }

        if (distanceToTargetSqr >= 81.0D && this.wisp.canUseFlickerDash()) {
            this.wisp.performFlickerDash(target);
            this.repositionCooldown = 8;
            return;
        }

        // This branch does not return, so a dash or a reposition can follow on the same tick.
        if (distanceToTargetSqr <= 20.25D && this.wisp.canUseFlashFlicker() && this.wisp.m_217043_().m_188501_() < 0.04F) {
            this.wisp.performFlashFlicker(target);
        }

        if (distanceToTargetSqr <= 144.0D && this.wisp.canUseFlickerDash() && this.wisp.m_217043_().m_188501_() < 0.14F) {
            this.wisp.performFlickerDash(target);
            this.repositionCooldown = 8;
            return;
        }

        if (this.repositionCooldown-- <= 0) {
            // Beyond 6 blocks (36) the wisp closes in; within 6 it picks an evasive point.
            boolean shouldPressureTarget = distanceToTargetSqr > 36.0D;
            Vec3 movePosition = shouldPressureTarget
                ? this.wisp.createAggressivePosition(target, distanceToTargetSqr)
                : this.wisp.createEvasivePosition(target, distanceToTargetSqr);
            // Beyond 10 blocks the speed is 1.6, within 4 blocks it is 1.45, and between them it
            // is 1.25.
            double speed = distanceToTargetSqr > 100.0D ? 1.6D : distanceToTargetSqr < 16.0D ? 1.45D : 1.25D;
            this.wisp.m_21566_().m_6849_(movePosition.f_82479_, movePosition.f_82480_, movePosition.f_82481_, speed);
            // Because of the post-decrement, pressing waits 4 to 7 ticks and evading waits 6 to 10
            // ticks before the next move.
            this.repositionCooldown = shouldPressureTarget
                ? 3 + this.wisp.m_217043_().m_188503_(4)
                : 5 + this.wisp.m_217043_().m_188503_(5);
        }
    }
}
