/*
 * Runs ShadowEidolonEntity's fight while its target is alive and passes m_6779_. Each tick it
 * looks at the target and calls breakVehicleExploits, then freezes completely if the entity is
 * stunned. When the entity is not busy, it walks a fixed ability order: most abilities end the
 * tick, but phantom shift and phase step let later slashes or melee run in the same tick. It
 * finishes by steering both navigation and move control to a combat hover point every third tick,
 * or every tick while the entity is air camping.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.ShadowEidolonEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class ShadowEidolonCombatGoal extends Goal {
    private final ShadowEidolonEntity entity;
    private int repathTicks;

    public ShadowEidolonCombatGoal(ShadowEidolonEntity entity) {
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
        return this.m_8036_();
    }

    @Override
    public void m_8041_() {
        this.entity.m_21573_().m_26573_();
        // The move control is pinned to the current position at zero speed as well, because tick
        // sets it directly alongside navigation.
        this.entity.m_21566_().m_6849_(this.entity.m_20185_(), this.entity.m_20186_(), this.entity.m_20189_(), 0.0D);
        this.repathTicks = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.entity.m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        this.entity.m_21563_().m_24960_(target, 40.0F, 40.0F);
        this.entity.breakVehicleExploits(target);
        // A stun skips abilities and repositioning, holding the entity in place for that tick.
        if (this.entity.isStunned()) {
            this.entity.m_21573_().m_26573_();
            this.entity.m_21566_().m_6849_(this.entity.m_20185_(), this.entity.m_20186_(), this.entity.m_20189_(), 0.0D);
            return;
        }

        // While busy, abilities are skipped but the entity keeps repositioning
        if (!this.entity.isBusy()) {
            // This distance is measured once and reused for every check below, including after a
            // phase step.
            double distanceToTargetSqr = this.entity.m_20280_(target);
            if (this.entity.shouldUsePhantomPulse(distanceToTargetSqr)) {
                this.entity.startPhantomPulse();
                return;
            }
            if (this.entity.shouldUseGreatAbyss(distanceToTargetSqr)) {
                this.entity.startGreatAbyss();
                return;
            }
            if (this.entity.shouldUsePhantomsMadness(distanceToTargetSqr)) {
                this.entity.startPhantomsMadness();
                return;
            }
            if (this.entity.shouldUseCrescentSlashes(distanceToTargetSqr)) {
                this.entity.startCrescentSlashes();
                return;
            }
            if (this.entity.shouldUsePhantomShift(distanceToTargetSqr)) {
                this.entity.startPhantomShift();
            }

            if (this.entity.shouldUsePhaseStep(target, distanceToTargetSqr)) {
                this.entity.performPhaseStep(target);
            }

            if (this.entity.shouldUseFastSlash(target, distanceToTargetSqr)) {
                this.entity.startFastSlash(false);
                return;
            }
            if (this.entity.shouldUseFastSlashErebus(target, distanceToTargetSqr)) {
                this.entity.startFastSlash(true);
                return;
            }

            if (distanceToTargetSqr <= this.entity.getMeleeReachSqr(target) && this.entity.canPerformMeleeAttack()) {
                this.entity.performMeleeAttack(target);
                return;
            }
        }

        // A value of 2 with the post-decrement repositions every 3 ticks, and air camping forces a
        // move every tick.
        if (this.repathTicks-- <= 0 || this.entity.isAirCamping(target)) {
            this.repathTicks = 2;
            Vec3 wanted = this.entity.createCombatHoverPosition(target);
            double speed = this.entity.getChaseSpeed(target);
            // The same point and speed go to both navigation and move control.
            this.entity.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed);
            this.entity.m_21566_().m_6849_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed);
        }
    }
}
