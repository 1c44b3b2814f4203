/*
 * Drives an AcceleratedDecoyEntity every tick, either fighting its current target or guarding its
 * owner. With no owner it does nothing. Otherwise it first counts down teleportCooldown, then uses
 * combat when the target is non-null, passes m_6084_ and passes the entity's m_6779_ check, and
 * guard mode in every other case. Both modes share orbitOffset and repositionTimer: an offset is
 * drawn relative to the target or owner, reused until the timer lapses or movement stalls, and the
 * entity paths to the anchor plus that offset. Anchors that are too far away trigger teleportNear
 * instead.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AcceleratedDecoyGoal extends Goal {
    private final AcceleratedDecoyEntity entity;
    private Vec3 orbitOffset = Vec3.f_82478_;
    /**
     * Ticks left before a new offset is drawn; teleports set it to 0 so the next tick draws a
     * fresh offset.
     */
    private int repositionTimer = 0;
    private int teleportCooldown = 0;

    public AcceleratedDecoyGoal(AcceleratedDecoyEntity entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return true;
    }

    @Override
    public void m_8037_() {
        Player owner = entity.getOwner();
        if (owner == null) {
            return;
        }

        if (teleportCooldown > 0) {
            teleportCooldown--;
        }

        LivingEntity target = entity.m_5448_();
        if (target != null && target.m_6084_() && entity.m_6779_(target)) {
            tickCombat(owner, target);
        } else {
            tickOwnerGuard(owner);
        }
    }

    private void tickCombat(Player owner, LivingEntity target) {
        entity.m_21563_().m_24960_(target, 30.0F, entity.m_8132_());
        double distanceSqr = entity.m_20280_(target);

        // Beyond 14 blocks (196 is 14 squared) it tries to teleport near the target; success arms
        // a 10-tick cooldown and ends the tick, while a failed teleportNear falls through to
        // normal movement.
        if (distanceSqr > 196.0 && teleportCooldown <= 0 && entity.teleportNear(target.m_20182_(), 1.2, 3.0, 8)) {
            teleportCooldown = 10;
            repositionTimer = 0;
            return;
        }

        // While a special move is running it only manages range: it chases past 7 blocks (49) and
        // otherwise halts navigation.
        if (entity.isBusy()) {
            if (distanceSqr > 49.0) {
                entity.m_21573_().m_5624_(target, 3.0);
            } else {
                entity.m_21573_().m_26573_();
            }
            return;
        }

        // The chance is rolled again on every eligible tick, in priority order: kick below 0.2,
        // then talon strikes below 0.35, then a plain hit within getMeleeReachSqr. Each success
        // ends the tick.
        if (entity.canUseAstralKick(target, distanceSqr) && entity.m_217043_().m_188501_() < 0.2F) {
            entity.startAstralKick();
            return;
        }

        if (entity.canUseTalonStrikes(target, distanceSqr) && entity.m_217043_().m_188501_() < 0.35F) {
            entity.startTalonStrikes();
            return;
        }

        if (distanceSqr <= entity.getMeleeReachSqr(target) && entity.canPerformMeleeAttack()) {
            entity.m_7327_(target);
            return;
        }

        // Outside 3 blocks (9) it chases directly, so the orbit logic below only runs up close.
        if (distanceSqr > 9.0) {
            entity.m_21573_().m_5624_(target, 3.0);
            return;
        }

        // The post-decrement is evaluated first, so the timer counts down on every tick that
        // reaches here. A new offset is drawn when the timer expires, when navigation reports
        // m_26571_, or when isBlockedAhead is true; it then lasts 6 plus m_188503_(6) ticks.
        if (repositionTimer-- <= 0 || entity.m_21573_().m_26571_() || isBlockedAhead()) {
            orbitOffset = combatOffset(owner, target);
            repositionTimer = 6 + entity.m_217043_().m_188503_(6);
        }
        Vec3 moveTarget = target.m_20182_().m_82549_(orbitOffset);
        entity.m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 3.2);
    }

    private void tickOwnerGuard(Player owner) {
        entity.m_21563_().m_24960_(owner, 20.0F, entity.m_8132_());
        double distanceSqr = entity.m_20280_(owner);
        if (distanceSqr > 81.0 && teleportCooldown <= 0 && entity.teleportNear(owner.m_20182_(), 1.5, 3.0, 10)) {
            teleportCooldown = 15;
            repositionTimer = 0;
            return;
        }

        double ownerMotionSqr = owner.m_20184_().m_165925_();
        // Within 3 blocks of an owner whose m_165925_ motion is under 0.0025, the decoy halts. It
        // also holds repositionTimer at 10 or more, so it keeps its spot for a while after the
        // owner stops.
        if (distanceSqr <= 9.0 && ownerMotionSqr < 0.0025) {
            entity.m_21573_().m_26573_();
            repositionTimer = Math.max(repositionTimer, 10);
            return;
        }

        // && binds tighter than ||: an expired timer always redraws the offset, but stalled
        // navigation or a block ahead only forces a redraw beyond 4 blocks (16).
        if (repositionTimer-- <= 0 || distanceSqr > 16.0 && (entity.m_21573_().m_26571_() || isBlockedAhead())) {
            orbitOffset = guardOffset(owner);
            repositionTimer = 18 + entity.m_217043_().m_188503_(10);
        }

        Vec3 moveTarget = owner.m_20182_().m_82549_(orbitOffset);
        // Stops navigating once within 1.5, as measured by m_82557_, of the chosen spot, instead
        // of re-pathing every tick.
        if (entity.m_20182_().m_82557_(moveTarget) <= 1.5) {
            entity.m_21573_().m_26573_();
            return;
        }

        entity.m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 2.6);
    }

    private Vec3 randomOrbitOffset(double minRadius, double maxRadius) {
        double angle = entity.m_217043_().m_188500_() * Math.PI * 2.0;
        double radius = minRadius + entity.m_217043_().m_188500_() * (maxRadius - minRadius);
        return new Vec3(Math.cos(angle) * radius, 0.0, Math.sin(angle) * radius);
    }

    private Vec3 guardOffset(Player owner) {
        Vec3 look = owner.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // A look vector with almost no horizontal part gives no side direction, so a ring offset
        // of 1.5 to 2.25 is used instead.
        if (horizontal.m_82556_() < 0.0001) {
            return randomOrbitOffset(1.5, 2.25);
        }

        horizontal = horizontal.m_82541_();
        Vec3 side = new Vec3(-horizontal.f_82481_, 0.0, horizontal.f_82479_);
        double sideDirection = entity.m_217043_().m_188499_() ? 1.0 : -1.0;
        double sideDistance = 1.4 + entity.m_217043_().m_188500_() * 0.6;
        double backDistance = 0.35 + entity.m_217043_().m_188500_() * 0.55;
        // side is the flattened look turned 90 degrees. For example, a look along +x gives side
        // (0,0,1), so the offset lands 1.4–2.0 to one side along z and 0.35–0.9 behind the owner
        // along x.
        return side.m_82490_(sideDirection * sideDistance).m_82549_(horizontal.m_82490_(-backDistance));
    }

    private Vec3 combatOffset(Player owner, LivingEntity target) {
        Vec3 axis = target.m_20182_().m_82546_(owner.m_20182_());
        // Falls back from the owner–target axis to the entity–target axis and then to +x, because
        // a near-zero horizontal axis cannot define a sideways direction.
        if (axis.m_165925_() < 0.0001) {
            axis = target.m_20182_().m_82546_(entity.m_20182_());
        }
        if (axis.m_165925_() < 0.0001) {
            axis = new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 horizontal = new Vec3(axis.f_82479_, 0.0, axis.f_82481_).m_82541_();
        Vec3 perpendicular = new Vec3(-horizontal.f_82481_, 0.0, horizontal.f_82479_);
        double side = entity.m_217043_().m_188499_() ? 1.0 : -1.0;
        double lateral = 1.0 + entity.m_217043_().m_188500_() * 1.2;
        double forward = entity.m_217043_().m_188500_();
        // The result sits 1.0–2.2 to a randomly chosen side of the axis and up to 1.0 along it.
        return perpendicular.m_82490_(side * lateral).m_82549_(horizontal.m_82490_(forward));
    }

    private boolean isBlockedAhead() {
        // Probes the block 0.9 ahead along the current motion, or along m_20154_ when nearly
        // still; a block state failing m_60795_ counts as blocked.
        Vec3 forward = entity.m_20184_().m_165925_() > 0.0001 ? entity.m_20184_().m_82541_() : entity.m_20154_().m_82541_();
        BlockPos checkPos = BlockPos.m_274446_(entity.m_20182_().m_82549_(forward.m_82490_(0.9)));
        return !entity.m_9236_().m_8055_(checkPos).m_60795_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
