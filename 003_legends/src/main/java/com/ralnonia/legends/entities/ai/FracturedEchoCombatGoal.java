/*
 * Runs the fighting loop for FracturedEchoEntity while its target is alive and passes m_6779_.
 * Each tick it looks at the target and does nothing further while the entity reports itself busy.
 * Otherwise it tries the special abilities against players in a fixed order. After that it tries
 * melee within reach, and failing that it chases the target with a random repath delay.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.FracturedEchoEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FracturedEchoCombatGoal extends Goal {
    private final FracturedEchoEntity entity;
    private int repathTicks;

    public FracturedEchoCombatGoal(FracturedEchoEntity entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.entity.m_5448_();
        return target != null && target.m_6084_() && this.entity.m_6779_(target);
    }

    @Override
    public boolean m_8045_() {
        // Reusing the start check stops the goal as soon as the target dies or can no longer be
        // attacked.
        return this.m_8036_();
    }

    @Override
    public void m_8041_() {
        this.entity.m_21573_().m_26573_();
        // Zeroing the delay makes the next activation repath on its first tick.
        this.repathTicks = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.entity.m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        this.entity.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (this.entity.isBusy()) {
            this.entity.m_21573_().m_26573_();
            return;
        }

        double distanceToTargetSqr = this.entity.m_20280_(target);

        // Only Player targets get abilities; other targets go straight to melee or chase. Each
        // started ability returns, so at most one begins per tick. The dash has no random roll, so
        // it fires whenever its condition holds and the two earlier rolls did not trigger.
        if (target instanceof Player player) {
            if (this.entity.shouldUseEchoBurst(distanceToTargetSqr) && this.entity.m_217043_().m_188501_() < 0.2F) {
                this.entity.startEchoBurst();
                return;
            }

            if (this.entity.shouldUseGlitchLunge(player, distanceToTargetSqr) && this.entity.m_217043_().m_188501_() < 0.45F) {
                this.entity.startGlitchLunge();
                return;
            }

            if (this.entity.shouldUseFractureDash(player, distanceToTargetSqr)) {
                this.entity.startFractureDash();
                return;
            }

            if (this.entity.shouldUseFractureSlam(distanceToTargetSqr) && this.entity.m_217043_().m_188501_() < 0.4F) {
                this.entity.startFractureSlam();
                return;
            }
        }

        if (distanceToTargetSqr <= this.entity.getMeleeReachSqr(target) && this.entity.canPerformMeleeAttack()) {
            this.entity.startMeleeAttack();
            // The melee animation and the hit happen on the same tick, and canPerformMeleeAttack
            // is the only gate on how often this happens.
            this.entity.m_7327_(target);
            return;
        }

        // The counter is tested and then decremented, so a value of n repaths again n + 1 ticks
        // later. Setting it to 4 + (0..5) gives a gap of 5 to 10 ticks at speed 1.2.
        if (this.repathTicks-- <= 0) {
            this.repathTicks = 4 + this.entity.m_217043_().m_188503_(6);
            this.entity.m_21573_().m_5624_(target, 1.2D);
        }
    }
}
