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
        // Claims both the MOVE and LOOK flags, so goals needing either flag cannot run alongside
        // this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = entity.m_5448_();
        // Needs a non-null target that passes its own m_6084_ check and the entity's m_6779_
        // check; m_8045_ reuses exactly this test.
        return target != null && target.m_6084_() && entity.m_6779_(target);
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8041_() {
        // Does the same reset as the stunned branch in m_8037_. It holds the move target at the
        // entity's own position with speed 0 and zeroes repathTicks, so the next chase step sends
        // a fresh hover position at once.
        entity.m_21573_().m_26573_();
        entity.m_21566_().m_6849_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0);
        repathTicks = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = entity.m_5448_();
        // Checks the target again here, so a target that became null or fails m_6084_ ends the
        // tick before anything is aimed at it.
        if (target == null || !target.m_6084_()) return;

        entity.m_21563_().m_24960_(target, 40.0F, 40.0F);
        // Runs before the stun check, so it still applies while the entity is stunned.
        entity.breakVehicleExploits(target);

        // While stunned, no attack or movement is chosen and the entity is held where it stands.
        // Resetting repathTicks means pursuit resumes with a new hover position as soon as the
        // stun ends.
        if (entity.isStunned()) {
            entity.m_21573_().m_26573_();
            entity.m_21566_().m_6849_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0);
            repathTicks = 0;
            return;
        }

        // Order is priority: an earlier check always wins, and each branch that starts an action
        // returns, so at most one of those starts per tick. PhantomShift does not return, so the
        // same tick can still go on to a phase step, a fast slash or melee.
        if (!entity.isBusy()) {
            double distanceToTargetSqr = entity.m_20280_(target);
            if (entity.shouldUsePhantomPulse(distanceToTargetSqr)) { entity.startPhantomPulse(); return; }
            if (entity.shouldUseGreatAbyss(distanceToTargetSqr)) { entity.startGreatAbyss(); return; }
            if (entity.shouldUsePhantomsMadness(distanceToTargetSqr)) { entity.startPhantomsMadness(); return; }
            if (entity.shouldUseCrescentSlashes(distanceToTargetSqr)) { entity.startCrescentSlashes(); return; }
            if (entity.shouldUsePhantomShift(distanceToTargetSqr)) { entity.startPhantomShift(); }
            if (entity.shouldUsePhaseStep(target, distanceToTargetSqr)) {
                entity.performPhaseStep(target);
                // The phase step moves the entity, so the distance is measured again before the
                // close-range checks below use it.
                distanceToTargetSqr = entity.m_20280_(target);
            }
            if (entity.shouldUseFastSlash(target, distanceToTargetSqr)) { entity.startFastSlash(false); return; }
            if (entity.shouldUseFastSlashErebus(target, distanceToTargetSqr)) { entity.startFastSlash(true); return; }
            // Melee comes last. If it is out of reach or unavailable, control falls through to
            // movement.
            if (distanceToTargetSqr <= entity.getMeleeReachSqr(target) && entity.canPerformMeleeAttack()) {
                entity.performMeleeAttack(target);
                return;
            }
        }

        if (!entity.canPursueTarget()) {
            repathTicks = 0;
            return;
        }

        // The decrement happens on every check, so with the reset to 2 a new position goes out
        // every third tick. The trace is: 0 passes and becomes -1, then 2 fails and becomes 1,
        // then 1 fails and becomes 0, then 0 passes again. isAirCamping forces a resend on every
        // tick.
        if (repathTicks-- <= 0 || entity.isAirCamping(target)) {
            repathTicks = 2;
            Vec3 wanted = entity.createCombatHoverPosition(target);
            double speed = entity.getChaseSpeed(target);
            // Navigation and the direct move target both get the same point and speed.
            entity.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed);
            entity.m_21566_().m_6849_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed);
        }
    }
}
