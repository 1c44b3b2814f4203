/*
 * Runs a SpeedMirageEntity every tick in one of three modes. After super.m_8037_ it does nothing
 * without an owner; otherwise it counts down teleportCooldown. Remnant-army variants then patrol a
 * ring around the owner, while other variants fight a live, m_6779_-valid target or circle the
 * owner. Combat and orbit keep an offset around their anchor and path to it, redrawing the offset
 * when repositionTimer lapses or movement stalls. Patrol keeps its own destination, heading, turn
 * direction and stuck and failure counters. It picks far waypoints across the owner and turns or
 * reverses when blocked, stuck or unable to path.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AlwaysRunGoal extends Goal {
    private final SpeedMirageEntity entity;
    private Vec3 orbitOffset = Vec3.f_82478_;
    private int repositionTimer = 0;
    private int teleportCooldown = 0;
    private net.minecraft.world.phys.Vec3 remnantDestination;
    private net.minecraft.world.phys.Vec3 lastRemnantPosition;
    /**
     * Ticks the current waypoint is kept; set to 50 plus m_188503_(31) when a path is accepted.
     */
    private int remnantWaypointTimer;
    /**
     * Counts ticks of barely moving while pathing; at 8 or more the entity counts as stuck.
     */
    private int remnantStuckTicks;
    private int failedRemnantPaths;
    /**
     * NaN marks a heading that is not yet set; the first patrol tick seeds it from the patrol
     * index.
     */
    private double remnantHeading = Double.NaN;
    private double remnantTurnDirection;

    public AlwaysRunGoal(SpeedMirageEntity entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return true;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        Player owner = entity.getOwner();
        if (owner == null) {
            return;
        }

        if (teleportCooldown > 0) {
            teleportCooldown--;
        }

        if (entity.isRemnantArmyVariant()) {
            tickRemnantPatrol(owner);
            return;
        }

        LivingEntity target = entity.m_5448_();
        if (target != null && target.m_6084_() && entity.m_6779_(target)) {
            tickCombat(owner, target);
        } else {
            tickOwnerOrbit(owner);
        }
    }

    private void tickRemnantPatrol(Player owner) {
        // The target is cleared on every patrol tick, so remnant variants never enter tickCombat.
        entity.m_6710_(null);
        if (Double.isNaN(this.remnantHeading)) {
            int patrolIndex = Math.max(0, this.entity.getRemnantPatrolIndex());
            // The heading is the index times π/3, so indices 0 to 5 start evenly spaced and index
            // 6 repeats index 0. Even indices turn +1 and odd ones −1, so neighbouring indices
            // wind in opposite directions.
            this.remnantHeading = patrolIndex * 1.0471975511965976;
            this.remnantTurnDirection = (patrolIndex & 1) == 0 ? 1.0 : -1.0;
        }
        updateRemnantStuckState();

        double patrolRadius = 20.0;
        double distanceSqr = this.entity.m_20280_(owner);
        double teleportDistance = patrolRadius + 8.0;
        // Beyond 28 blocks (patrolRadius + 8, compared as 784) a successful teleportNear arms a
        // 20-tick cooldown and drops the old path and its stuck data.
        if (distanceSqr > teleportDistance * teleportDistance && this.teleportCooldown <= 0
                && this.entity.teleportNear(owner.m_20182_(), 2.0, patrolRadius * 0.5, 12)) {
            this.teleportCooldown = 20;
            resetRemnantPath();
            return;
        }

        boolean outsidePatrol = distanceSqr > patrolRadius * patrolRadius;
        boolean destinationOutsidePatrol = this.remnantDestination != null
                && horizontalDistanceSqr(this.remnantDestination, owner.m_20182_()) > patrolRadius * patrolRadius;
        boolean reachedDestination = this.remnantDestination != null
                && horizontalDistanceSqr(this.entity.m_20182_(), this.remnantDestination) < 2.25;
        boolean blocked = isRemnantBlockedAhead();
        boolean stuck = this.remnantStuckTicks >= 8 || this.entity.m_21573_().m_26577_();

        // The current waypoint is kept only while every check passes. Because the && chain
        // short-circuits, remnantWaypointTimer is decremented only on ticks where a destination
        // exists, navigation is not m_26571_ and the destination is not yet within 1.5 blocks
        // (2.25).
        if (this.remnantDestination != null
                && !this.entity.m_21573_().m_26571_()
                && !reachedDestination
                && this.remnantWaypointTimer-- > 0
                && !outsidePatrol
                && !destinationOutsidePatrol
                && !blocked
                && !stuck) {
            return;
        }

        // When blocked or stuck, it stops, flips the turn direction and rotates the heading that
        // way by 0.35π plus up to another 0.25π before searching again.
        if (blocked || stuck) {
            this.entity.m_21573_().m_26573_();
            this.remnantTurnDirection *= -1.0;
            this.remnantHeading += this.remnantTurnDirection * (1.0995574287564276 + this.entity.m_217043_().m_188500_() * Math.PI * 0.25);
        }

        // Success clears both counters. Each failure pushes the entity sideways, and every third
        // failure in a row flips the heading by π and reverses the turn direction.
        if (chooseRemnantWaypoint(owner, outsidePatrol || stuck || blocked)) {
            this.remnantStuckTicks = 0;
            this.failedRemnantPaths = 0;
        } else {
            this.failedRemnantPaths++;
            turnRemnantAwayFromObstacle();
            if (this.failedRemnantPaths >= 3) {
                this.remnantHeading += Math.PI;
                this.remnantTurnDirection *= -1.0;
                this.failedRemnantPaths = 0;
            }
        }
    }

    private boolean chooseRemnantWaypoint(Player owner, boolean recovering) {
        Vec3 relativeToOwner = this.entity.m_20182_().m_82546_(owner.m_20182_());
        double relativeDistanceSqr = relativeToOwner.f_82479_ * relativeToOwner.f_82479_
                + relativeToOwner.f_82481_ * relativeToOwner.f_82481_;
        double baseAngle;
        // Within 4 blocks (16) the stored heading is used directly. Farther out, the base angle is
        // the entity's bearing from the owner plus π, which is the opposite side of the owner,
        // skewed by turnDirection times 0.08–0.18π, or 0.25–0.45π when recovering. For example, an
        // entity at +x with turn +1 aims toward −x, bent slightly toward −z.
        if (relativeDistanceSqr < 16.0) {
            baseAngle = this.remnantHeading;
        } else {
            double currentAngle = Math.atan2(relativeToOwner.f_82481_, relativeToOwner.f_82479_);
            double deviation = recovering
                    ? Math.PI * (0.25 + this.entity.m_217043_().m_188500_() * 0.2)
                    : Math.PI * (0.08 + this.entity.m_217043_().m_188500_() * 0.10);
            baseAngle = currentAngle + Math.PI + this.remnantTurnDirection * deviation;
        }

        // Attempts fan out from the base angle in π/10 steps times turnDirection: attempt 0 uses
        // no offset, then 1 is +1 step, 2 is −1, 3 is +2, 4 is −2, 5 is +3, 6 is −3 and 7 is +4.
        for (int attempt = 0; attempt < 8; attempt++) {
            int offsetStep = (attempt + 1) / 2;
            double offsetSign = (attempt & 1) == 0 ? -1.0 : 1.0;
            double angleOffset = attempt == 0 ? 0.0 : offsetSign * this.remnantTurnDirection * offsetStep * 0.31415926535897931;
            double angle = baseAngle + angleOffset;
            // A radius of 16.5–19 keeps the desired point inside the 20-block patrol ring before
            // DefaultRandomPos picks a nearby position.
            double radius = 19.0 - this.entity.m_217043_().m_188500_() * 2.5;
            Vec3 desired = owner.m_20182_().m_82520_(Math.cos(angle) * radius, 0.0, Math.sin(angle) * radius);
            Vec3 candidate = DefaultRandomPos.m_148412_(this.entity, 24, 5, desired, Math.PI * 0.25);
            // Rejects no result and anything over 20 blocks from the owner. Travel must be at
            // least 8 blocks for attempts 0–5, relaxed to 5 for the last two.
            if (candidate == null || horizontalDistanceSqr(candidate, owner.m_20182_()) > 400.0) {
                continue;
            }

            double candidateTravelSqr = horizontalDistanceSqr(candidate, this.entity.m_20182_());
            double minimumTravelSqr = attempt < 6 ? 64.0 : 25.0;
            if (candidateTravelSqr < minimumTravelSqr) {
                continue;
            }

            // Only a path accepted by m_26519_ commits the waypoint, and its angle becomes the
            // heading that later searches start from.
            if (this.entity.m_21573_().m_26519_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_, 2.8)) {
                this.remnantDestination = candidate;
                this.remnantHeading = angle;
                this.remnantWaypointTimer = 50 + this.entity.m_217043_().m_188503_(31);
                return true;
            }
        }
        return false;
    }

    private void updateRemnantStuckState() {
        Vec3 currentPosition = this.entity.m_20182_();
        // Stuck counting applies only while following a destination whose navigation is not
        // m_26571_. Moving under 0.12 blocks since the previous call (0.0144 = 0.12²) adds one;
        // otherwise the count drops by two, floored at 0.
        if (this.lastRemnantPosition != null && this.remnantDestination != null && !this.entity.m_21573_().m_26571_()) {
            if (horizontalDistanceSqr(currentPosition, this.lastRemnantPosition) < 0.0144) {
                this.remnantStuckTicks++;
            } else {
                this.remnantStuckTicks = Math.max(0, this.remnantStuckTicks - 2);
            }
        } else {
            this.remnantStuckTicks = 0;
        }
        this.lastRemnantPosition = currentPosition;
    }

    private void turnRemnantAwayFromObstacle() {
        Vec3 movement = this.entity.m_20184_();
        Vec3 horizontal = new Vec3(movement.f_82479_, 0.0, movement.f_82481_);
        if (horizontal.m_82556_() < 0.0001) {
            horizontal = new Vec3(Math.cos(this.remnantHeading), 0.0, Math.sin(this.remnantHeading));
        }

        // Turns the horizontal motion, or the heading when nearly still, 90 degrees toward
        // turnDirection; for example, +x with turn +1 gives (0,0,1). This is applied at speed
        // 0.45, and only a downward vertical part is kept, so it never lifts the entity.
        Vec3 turned = new Vec3(-horizontal.f_82481_ * this.remnantTurnDirection, 0.0,
                horizontal.f_82479_ * this.remnantTurnDirection).m_82541_();
        double verticalMovement = Math.min(0.0, movement.f_82480_);
        this.entity.m_20256_(turned.m_82490_(0.45).m_82520_(0.0, verticalMovement, 0.0));
        this.entity.f_19864_ = true;
        this.remnantDestination = null;
        this.remnantWaypointTimer = 0;
    }

    private void resetRemnantPath() {
        this.entity.m_21573_().m_26573_();
        this.remnantDestination = null;
        // Starting lastRemnantPosition from the new spot, with the timer and counters zeroed,
        // makes the next tick pick a fresh waypoint.
        this.lastRemnantPosition = this.entity.m_20182_();
        this.remnantWaypointTimer = 0;
        this.remnantStuckTicks = 0;
        this.failedRemnantPaths = 0;
    }

    private void tickCombat(Player owner, LivingEntity target) {
        entity.m_21563_().m_24960_(target, 30.0F, entity.m_8132_());
        double distanceSqr = entity.m_20280_(target);

        // Beyond 14 blocks (196) a successful teleportNear near the target arms a 12-tick cooldown
        // and forces a new offset.
        if (distanceSqr > 196.0 && teleportCooldown <= 0 && entity.teleportNear(target.m_20182_(), 1.5, 3.5, 8)) {
            teleportCooldown = 12;
            repositionTimer = 0;
            return;
        }

        if (distanceSqr > 9.0) {
            entity.m_21573_().m_5624_(target, 2.6);
            return;
        }

        // The decrement runs on every tick reaching here. A new offset lasting 8 plus m_188503_(8)
        // ticks is drawn on expiry, when navigation reports m_26571_, or when isBlockedAhead is
        // true.
        if (repositionTimer-- <= 0 || entity.m_21573_().m_26571_() || isBlockedAhead()) {
            orbitOffset = combatOffset(owner, target);
            repositionTimer = 8 + entity.m_217043_().m_188503_(8);
        }
        Vec3 moveTarget = target.m_20182_().m_82549_(orbitOffset);
        entity.m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 2.8);
    }

    private void tickOwnerOrbit(Player owner) {
        entity.m_21563_().m_24960_(owner, 20.0F, entity.m_8132_());
        double distanceSqr = entity.m_20280_(owner);
        // Past 10 blocks (100) it teleports near the owner with a 20-tick cooldown. Otherwise it
        // circles at radius 2.5–4.5, re-picking every 10 plus m_188503_(10) ticks or when movement
        // stalls.
        if (distanceSqr > 100.0 && teleportCooldown <= 0 && entity.teleportNear(owner.m_20182_(), 1.5, 4.0, 10)) {
            teleportCooldown = 20;
            repositionTimer = 0;
            return;
        }

        if (repositionTimer-- <= 0 || entity.m_21573_().m_26571_() || isBlockedAhead()) {
            orbitOffset = randomOrbitOffset(2.5, 4.5);
            repositionTimer = 10 + entity.m_217043_().m_188503_(10);
        }
        Vec3 moveTarget = owner.m_20182_().m_82549_(orbitOffset);
        entity.m_21573_().m_26519_(moveTarget.f_82479_, moveTarget.f_82480_, moveTarget.f_82481_, 2.2);
    }

    private Vec3 randomOrbitOffset(double minRadius, double maxRadius) {
        double angle = entity.m_217043_().m_188500_() * Math.PI * 2.0;
        // With m_188500_ in [0,1), draws of 0.25 and 0.5 on (2.5, 4.5) give radius 3.5 at a
        // quarter turn, about (0, 0, 3.5).
        double radius = minRadius + entity.m_217043_().m_188500_() * (maxRadius - minRadius);
        return new Vec3(Math.cos(angle) * radius, 0.0, Math.sin(angle) * radius);
    }

    private Vec3 combatOffset(Player owner, LivingEntity target) {
        Vec3 axis = target.m_20182_().m_82546_(owner.m_20182_());
        if (axis.m_165925_() < 0.0001) {
            axis = target.m_20182_().m_82546_(entity.m_20182_());
        }
        if (axis.m_165925_() < 0.0001) {
            axis = new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 horizontal = new Vec3(axis.f_82479_, 0.0, axis.f_82481_).m_82541_();
        Vec3 perpendicular = new Vec3(-horizontal.f_82481_, 0.0, horizontal.f_82479_);
        double side = entity.m_217043_().m_188499_() ? 1.0 : -1.0;
        double lateral = 1.5 + entity.m_217043_().m_188500_() * 1.5;
        double forward = entity.m_217043_().m_188500_() * 1.25;
        // The offset lands 1.5–3.0 to a random side of the axis and up to 1.25 along it, wider
        // than the decoy's.
        return perpendicular.m_82490_(side * lateral).m_82549_(horizontal.m_82490_(forward));
    }

    private boolean isBlockedAhead() {
        Vec3 forward = entity.m_20184_().m_165925_() > 0.0001 ? entity.m_20184_().m_82541_() : entity.m_20154_().m_82541_();
        BlockPos checkPos = BlockPos.m_274446_(entity.m_20182_().m_82549_(forward.m_82490_(0.9)));
        return !entity.m_9236_().m_8055_(checkPos).m_60795_();
    }

    private boolean isRemnantBlockedAhead() {
        Vec3 movement = this.entity.m_20184_();
        Vec3 horizontal = new Vec3(movement.f_82479_, 0.0, movement.f_82481_);
        // With no horizontal motion it reports not blocked, unlike isBlockedAhead, which falls
        // back to the look vector.
        if (horizontal.m_82556_() < 0.0001) {
            return false;
        }
        Vec3 step = horizontal.m_82541_().m_82490_(1.25);
        // The entity's box is grown by 0.05 and moved 1.25 blocks along the motion; any result
        // from the level's m_186434_ query counts as blocked.
        return this.entity.m_9236_()
                .m_186434_(this.entity, this.entity.m_20191_().m_82406_(0.05).m_82383_(step))
                .iterator()
                .hasNext();
    }

    /**
     * Ignores y, so height differences between the entity, the owner and waypoints do not affect
     * the radius checks.
     */
    private double horizontalDistanceSqr(net.minecraft.world.phys.Vec3 first, net.minecraft.world.phys.Vec3 second) {
        double x = first.f_82479_ - second.f_82479_;
        double z = first.f_82481_ - second.f_82481_;
        return x * x + z * z;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
