/*
 * Drives an aquatic predator that circles its target in the water and bites when close enough.
 * m_8056_ seeds a random angle, a random direction and an orbit budget taken from the predator.
 * Each m_8037_ call then either steps around the orbit or heads straight for the target at 1.1
 * times the speed. A hit that lands (m_7327_ returning true) resets the cooldown and the orbit
 * budget from the predator and reverses the direction, so successive orbits run opposite ways.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.AbstractAquaticPredatorEntity;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class AquaticCircleAttackGoal extends Goal {
    private final AbstractAquaticPredatorEntity predator;
    private final double speedModifier;
    /**
     * Counts down once per tick in m_8037_, and attacks fire only at zero or below; it is not
     * reset in m_8056_, so a cooldown carries over when the goal restarts.
     */
    private int attackCooldown;
    private int circleTicks;
    private float angle;
    private boolean clockwise;

    public AquaticCircleAttackGoal(AbstractAquaticPredatorEntity predator, double speedModifier) {
        this.predator = predator;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.predator.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.predator.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.circleTicks = this.predator.getCircleTime();
        // 6.2831855F is 2π, so the starting angle falls anywhere on the full circle.
        this.angle = this.predator.m_217043_().m_188501_() * 6.2831855F;
        this.clockwise = this.predator.m_217043_().m_188499_();
    }

    @Override
    public void m_8041_() {
        this.predator.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.predator.m_5448_();
        if (target == null) {
            return;
        }

        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }

        this.predator.m_21563_().m_24960_(target, 35.0F, 35.0F);
        double distanceSq = this.predator.m_20280_(target);
        double circleRadius = this.predator.getCircleRadius(target);
        // The orbit holds only while the squared distance is within 2.4 squared radii, about 1.55
        // radii; with radius 4 the limit is 16 × 2.4 = 38.4, so past about 6.2 blocks the predator
        // chases directly.
        double circleDistanceSq = circleRadius * circleRadius * 2.4D;

        // Orbiting also needs remaining orbit ticks and water; failing any of the three falls back
        // to a direct chase.
        if (this.circleTicks > 0 && distanceSq <= circleDistanceSq && this.predator.m_20069_()) {
            // 0.12 radians per tick completes a lap in about 52 ticks.
            this.angle += this.clockwise ? 0.12F : -0.12F;
            double x = target.m_20185_() + Math.cos(this.angle) * circleRadius;
            double z = target.m_20189_() + Math.sin(this.angle) * circleRadius;
            // The orbit point bobs up and down by up to 0.6 on a sine at 1.3 times the orbit
            // angle, so height and position drift out of step.
            double y = target.m_20227_(0.4D) + Mth.m_14031_(this.angle * 1.3F) * 0.6D;
            this.predator.m_21573_().m_26519_(x, y, z, this.speedModifier);
            this.circleTicks--;
        } else {
            this.predator.m_21573_().m_5624_(target, this.speedModifier * 1.1D);
        }

        if (distanceSq <= this.getAttackReachSqr(target) && this.attackCooldown <= 0) {
            // The breach is triggered before the hit is tried and does not depend on whether the
            // hit lands.
            if (this.predator.shouldBreachTowards(target)) {
                this.predator.triggerBreach(target);
            }
            if (this.predator.m_7327_(target)) {
                this.attackCooldown = this.predator.getAttackInterval();
                this.circleTicks = this.predator.getPostAttackCircleTime();
                this.clockwise = !this.clockwise;
            }
        }
    }

    private double getAttackReachSqr(LivingEntity target) {
        // With predator width 2 and target width 0.6, this gives 2.3 + 0.6 = 2.9, squared is 8.41,
        // plus 1.5 is 9.91, which is a reach of about 3.15 blocks.
        double width = this.predator.m_20205_() * 1.15D + target.m_20205_();
        return width * width + 1.5D;
    }
}
