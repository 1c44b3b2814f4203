package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.superheroes.entities.mobs.JetSquadronEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Function;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Position-based holding pattern: flies a racetrack between two points behind the pilot
 * along a smoothly-updating heading.
 *
 * Tuning:
 *  - legLen: distance from anchor to each turn point (racetrack length = 2*legLen)
 *  - altitude: hover height above pilot
 *  - speed / spread / lerp: cruise tuning
 */
public class JetHoldingPatternGoal extends Goal {

    /**
     * Beyond this distance each tick skips the racetrack, formation and separation steering and
     * only flies back toward a slot near the pilot.
     */
    private static final double MAX_OWNER_RADIUS = 50.0D; // if pilot is farther than this, return to their vicinity

    private final TamableAnimal jet;
    private final java.util.function.Function<TamableAnimal, Integer> squadIndexFn;
    private final double legLen, altitude, speed, spread, lerp;

    // Private fields
    private double phase = 0.0D;
    /**
     * Anchor, axis and right are rebuilt from the owner by recomputeAnchor; these initial values
     * matter only until that first runs.
     */
    private net.minecraft.world.phys.Vec3 anchor = Vec3.f_82478_;
    private net.minecraft.world.phys.Vec3 axis = new Vec3(1, 0, 0); // forward unit
    private net.minecraft.world.phys.Vec3 right = new Vec3(0, 0, 1); // right unit
    /**
     * Set by comparing waypoint with pA by identity, so it stays correct only while waypoint is
     * always one of the two points just computed.
     */
    private boolean legDir = true; // true = going to A (leftPt), false = going to B (rightPt)
    private net.minecraft.world.phys.Vec3 waypoint = Vec3.f_82478_;
    private int reanchorCooldown = 0;
    private int recenterCooldown = 60;
    private net.minecraft.world.phys.Vec3 lastPos = Vec3.f_82478_;
    private int immobileTicks = 0;
    private static final double IMMOBILE_EPS = 0.02D;

    // How far “behind” the leader to place each wing (multiplies forward vector)
    private static final double WING_BACK = 1.5D;

    public JetHoldingPatternGoal(TamableAnimal jet,
            java.util.function.Function<TamableAnimal, Integer> squadIndexFn,
            double legLen,
            double altitude,
            double speed,
            double spread,
            double lerp) {
        this.jet = jet;
        this.squadIndexFn = squadIndexFn;
        this.legLen = legLen;
        this.altitude = altitude;
        this.speed = speed;
        this.spread = spread;
        this.lerp = lerp;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.jet.m_269323_() instanceof Player && !this.jet.m_21827_();
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        int idx = this.squadIndexFn.apply(this.jet);
        double basePhase = idx * (2.0D * Math.PI / 3.0D);
        // Low 10 bits of the UUID give a fixed per-jet offset in [0, 0.35] rad, e.g. idx 1 with
        // bits 0x3FF starts at 2.094 + 0.35 = 2.444 rad.
        double jitter = ((this.jet.m_20148_().getLeastSignificantBits() & 0x3FF) / 1023.0D) * 0.35D;
        this.phase = basePhase + jitter;
        this.lastPos = this.jet.m_20182_();
        this.immobileTicks = 0;
        this.recenterCooldown = 60;

        recomputeAnchor(true);
        chooseWaypoint(true); // start at nearest end
    }

    @Override
    public void m_8037_() {
        if (!(this.jet.m_269323_() instanceof Player owner)) {
            return;
        }

        // If we are far from the owner, return to their vicinity
        double dOwner = this.jet.m_20270_(owner);
        if (dOwner > MAX_OWNER_RADIUS) {
            // Slot near the owner
            Vec3 returnSlot = getOwnerVicinitySlot(owner, this.squadIndexFn.apply(this.jet), Math.min(16.0D, (dOwner - MAX_OWNER_RADIUS) + 8.0D));
            Vec3 desired = steerTowardsScaled(this.jet.m_20182_(), returnSlot, this.speed * 1.7D, 0.55D, 1.8D);

            this.jet.m_21573_().m_26573_();
            this.jet.m_20256_(this.jet.m_20184_().m_165921_(desired, Math.max(this.lerp, 0.35D)));
            faceMovement();
            return; // do NOT run orbit while returning
        }

        // Track “stuck” if basically not moving
        double moved = this.jet.m_20182_().m_82557_(this.lastPos);
        // More than 30 consecutive ticks under this threshold forces a recenter below.
        if (moved < 0.0004D) {
            this.immobileTicks++;
        } else {
            this.immobileTicks = 0;
        }
        this.lastPos = this.jet.m_20182_();

        // Pre-decrement gives a recenter every 60 ticks, sooner when stuck; the nearest racetrack
        // end is then re-picked for the new anchor.
        if (--this.recenterCooldown <= 0 || this.immobileTicks > 30) {
            nudgeToOwnerVicinity(owner);
            this.recenterCooldown = 60;
            this.immobileTicks = 0;
            chooseWaypoint(true);
        }

        // Post-decrement, starting from 0, re-anchors on the first tick and then every 21 ticks,
        // so the racetrack follows the pilot's look.
        if (this.reanchorCooldown-- <= 0) {
            recomputeAnchor(false);
            this.reanchorCooldown = 20;
        }

        int idx = this.squadIndexFn.apply(this.jet);
        TamableAnimal leader = findLeader();

        // Base flight intent
        Vec3 desired;
        LivingEntity target = this.jet.m_5448_();

        if (target != null && target.m_6084_()) {
            // Combat: run elegant arcs instead of direct dive
            desired = steerAttackRun(target, idx);
        } else if (leader != null && leader != this.jet && idx != 0) {
            // Formation follow leader
            Vec3 leadPos = leader.m_20182_();
            Vec3 leadVel = leader.m_20184_();
            // A nearly still leader would give a zero vector to normalize, so the holding axis is
            // used instead.
            Vec3 fwd = (leadVel.m_82556_() < 1e-4 ? this.axis : leadVel).m_82541_();
            Vec3 rgt = new Vec3(-fwd.f_82481_, 0, fwd.f_82479_).m_82541_();

            // idx 1 => left wing, idx 2 => right wing
            double lateral = (idx == 1 ? -this.spread : +this.spread);
            double back = WING_BACK;
            // Slot sits 1.5 behind the leader along its heading and spread to the left for idx 1
            // or to the right otherwise.
            Vec3 slot = leadPos.m_82546_(fwd.m_82490_(back)).m_82549_(rgt.m_82490_(lateral));

            desired = steerTowardsScaled(this.jet.m_20182_(), slot, this.speed * 0.95, 0.10D, 0.70D);
        } else {
            // Leader (or solo) robust racetrack
            if (this.jet.m_20182_().m_82554_(this.waypoint) < 1.2) {
                chooseWaypoint(false);
            }
            desired = steerTowardsScaled(this.jet.m_20182_(), this.waypoint, this.speed, 0.12D, 0.8D);
        }

        // Tiny separation to avoid overlap
        Vec3 sep = Vec3.f_82478_;
        List<JetSquadronEntity> mates = this.jet.m_9236_().m_6443_(JetSquadronEntity.class,
                this.jet.m_20191_().m_82400_(3.0),
                e -> e != this.jet && e.m_269323_() == this.jet.m_269323_());
        for (JetSquadronEntity m : mates) {
            Vec3 away = this.jet.m_20182_().m_82546_(m.m_20182_());
            double distSqr = away.m_82556_();
            // Each mate closer than 3 adds a unit push away; coincident mates are skipped since
            // they have no direction.
            if (distSqr > 1e-4 && distSqr < 9.0)
                sep = sep.m_82549_(away.m_82490_(1.0 / Math.sqrt(distSqr)));
        }
        // The summed push is normalized, so it is always 0.10 however many mates are near.
        if (sep.m_82556_() > 1e-4)
            desired = desired.m_82549_(sep.m_82541_().m_82490_(0.10));

        this.jet.m_21573_().m_26573_();
        this.jet.m_20256_(this.jet.m_20184_().m_165921_(desired, this.lerp));
        faceMovement();
    }

    // === Helpers ============================================================

    /** Smooth forward alignment of the jet to its velocity. */
    private void faceMovement() {
        Vec3 v = this.jet.m_20184_();
        if (v.m_82556_() > 1.0E-4D) {
            // Radians converted to degrees for the rotation setters.
            float yaw = (float) -(Mth.m_14136_(v.f_82479_, v.f_82481_) * (180.0D / Math.PI));
            this.jet.m_146922_(yaw);
            this.jet.f_20885_ = yaw; // keep head rotation aligned with the flight direction

            // Horizontal speed is floored at 1e-3 so a purely vertical velocity still gives a
            // defined pitch.
            float pitch = (float) -(Mth.m_14136_(
                    v.f_82480_,
                    Math.max(1.0E-3F, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))) * (180.0D / Math.PI));

            this.jet.m_146926_(Mth.m_14179_(0.25F, this.jet.m_146909_(), pitch * 0.7F));
        }
    }

    /**
     * Elegant “aerial ballet” attack: ring around the target along the jet-to-target radial,
     * staggered positions so the squad arrives from different, nicer angles.
     */
    private Vec3 steerAttackRun(LivingEntity target, int idx) {
        // Update phase so positions rotate over time
        this.phase += 0.12 + idx * 0.02; // index speeds arcs slightly
        Vec3 jetPos = this.jet.m_20182_();
        // Aim point leads the target by four times its current velocity.
        Vec3 torso = target.m_146892_().m_82549_(target.m_20184_().m_82490_(4.0));
        Vec3 toTarget = torso.m_82546_(jetPos);
        double dist = toTarget.m_82553_();

        // Basis around the target
        Vec3 fwd = (dist > 1e-4) ? toTarget.m_82541_() : this.axis; // radial in
        Vec3 rgt = new Vec3(-fwd.f_82481_, 0, fwd.f_82479_).m_82541_();
        // A jet directly above or below the target gives a zero horizontal perpendicular, so the
        // stored right vector is used.
        if (rgt.m_82556_() < 1e-4)
            rgt = this.right;

        // Wing radius vary & directional lead (left/right bias)
        double baseRadius = 8.5;
        // Radii are 8.5, 11.5 and 14.0; idx 0 switches sides with the sign of cos(phase) and sits
        // on the radial when that is 0.
        double radius = idx == 1 ? baseRadius + 3.0 : idx == 2 ? baseRadius + 5.5 : baseRadius;
        double side = idx == 1 ? -1.0 : idx == 2 ? +1.0 : Math.signum(Math.cos(this.phase));
        double verticalWave = idx == 2 ? 2.2 : 1.5;
        double bob = Math.sin(this.phase * (idx == 1 ? 1.9 : 1.4)) * verticalWave;

        // Forward offset “along radial” with a slight snake to stagger arrivals
        double snake = Math.cos(this.phase) * 2.0;
        double aheadUnit = idx == 1 ? 5.0 : idx == 2 ? 9.0 : 3.5;
        // The floor of 6 keeps slots off the target: idx 1 gives 11.5 - [-2, 2] - 5 = 4.5..8.5,
        // clamped to 6..8.5.
        double ahead = Math.max(6.0, radius - snake - aheadUnit);

        // Subtracting along fwd puts the slot on the jet's side of the target, then offsets it
        // sideways and up by 3.5 + bob + 0.6 per index.
        Vec3 slot = torso.m_82546_(fwd.m_82490_(ahead))
                .m_82549_(rgt.m_82490_(radius * side))
                .m_82520_(0, 3.5 + bob + (idx * 0.6), 0);

        // If far out, roam around for a nicer ingress; if too close, “pull” and recenter
        if (dist > 24.0)
            slot = idx == 1 ? torso.m_82549_(rgt.m_82490_(-8.0)).m_82520_(0, 4.5, 0)
                    : idx == 2 ? torso.m_82549_(rgt.m_82490_(+10.0)).m_82520_(0, 7.0, 0)
                            : torso.m_82520_(0, 5.0, 0);
        else if (dist < 7.0)
            slot = idx == 1 ? jetPos.m_82546_(fwd.m_82490_(7.0)).m_82549_(rgt.m_82490_(6.0 * side)).m_82520_(0, 1.5, 0)
                    : idx == 2 ? jetPos.m_82546_(fwd.m_82490_(10.0)).m_82549_(rgt.m_82490_(8.0 * side)).m_82520_(0, 3.0, 0)
                            : jetPos.m_82546_(fwd.m_82490_(8.0)).m_82549_(rgt.m_82490_(4.0 * side)).m_82520_(0, 2.0, 0);

        // Aggressive spline-ish move per wing so they don’t line up
        double chase = idx == 1 ? this.speed * 1.18 : idx == 2 ? this.speed * 1.48 : this.speed * 1.35;
        // Chase speeds of 1.18, 1.35 and 1.48 times speed keep the wings from arriving together.
        return steerTowardsScaled(jetPos, slot, chase, 0.45D, 1.45D);
    }

    private void recomputeAnchor(boolean initial) {
        if (!(this.jet.m_269323_() instanceof Player owner))
            return;
        Vec3 eye = owner.m_146892_();
        Vec3 look = owner.m_20154_().m_82541_();
        // A near-zero look vector keeps the previous axis; the axis may tilt vertically, so the
        // racetrack ends tilt with it.
        this.axis = (look.m_82556_() > 1.0E-6) ? look : this.axis;
        this.right = new Vec3(-this.axis.f_82481_, 0, this.axis.f_82479_).m_82541_();

        double dist = 6.0;
        // Anchor is 6 behind the pilot's eye, raised by altitude, then swayed up to 0.75 sideways
        // by cos(phase).
        this.anchor = eye.m_82546_(this.axis.m_82490_(dist)).m_82520_(0, this.altitude, 0);

        double swayAmp = 0.75, time = (this.phase);
        this.anchor = this.anchor.m_82549_(this.right.m_82490_(swayAmp * Math.cos(time)));

        if (initial) {
            chooseWaypoint(true);
        }
    }

    private void chooseWaypoint(boolean firstChoice) {
        Vec3 pA = this.anchor.m_82549_(this.axis.m_82490_(this.legLen));
        Vec3 pB = this.anchor.m_82546_(this.axis.m_82490_(this.legLen));
        if (firstChoice) {
            // Ties go to pB.
            this.waypoint = (this.jet.m_20182_().m_82554_(pA) < this.jet.m_20182_().m_82554_(pB)) ? pA : pB;
            this.legDir = (this.waypoint == pA);
        } else {
            this.legDir = !this.legDir;
            this.waypoint = this.legDir ? pA : pB;
        }
    }

    /**
     * Steer the jet toward a “vicinity” slot behind the owner.
     * Used for periodic and stuck recenters.
     */
    private void nudgeToOwnerVicinity(Player owner) {
        int idx = this.squadIndexFn.apply(this.jet);

        // Place the slot reasonably close, but not glued to the pilot. Tighten slightly.
        Vec3 slot = getOwnerVicinitySlot(owner, idx, 8.0 + (idx * 2.5));

        Vec3 desired = steerTowardsScaled(this.jet.m_20182_(), slot, this.speed * 1.45D, 0.40D, 1.6D);
        // Velocity is blended here at 0.28, and the same tick blends again toward the
        // holding-pattern intent at the end of m_8037_.
        this.jet.m_20256_(this.jet.m_20184_().m_165921_(desired, 0.28));

        // Re-anchor orbit to the new area
        recomputeAnchor(false);
    }

    /**
     * Slot behind the pilot's look direction, shifted sideways by squad index
     * and raised by the hover altitude.
     */
    private Vec3 getOwnerVicinitySlot(Player owner, int idx, double radius) {
        Vec3 fwd = owner.m_20154_().m_82541_();
        Vec3 rgt = new Vec3(-fwd.f_82481_, 0, fwd.f_82479_).m_82541_();

        double back = radius;
        double up = this.altitude + (idx == 2 ? 2.0 : 0.0);
        // Lateral offset widens with distance: radius 10.5 for idx 1 gives 2.1 times spread to the
        // left.
        double lat = (idx == 0 ? 0.0 : (idx == 1 ? -this.spread : +this.spread)) * Math.max(1.0, radius / 5.0);

        Vec3 basePos = owner.m_146892_().m_82546_(fwd.m_82490_(back)).m_82549_(rgt.m_82490_(lat)).m_82520_(0, up, 0);

        return basePos;
    }

    /** Leader is the index-0 mate, else the nearest mate with a lower index, else this jet. */
    private TamableAnimal findLeader() {
        int myIdx = this.squadIndexFn.apply(this.jet);
        if (myIdx == 0) {
            return this.jet;
        }

        LivingEntity owner = this.jet.m_269323_();
        if (owner == null) {
            return this.jet;
        }

        List<JetSquadronEntity> mates = this.jet.m_9236_().m_6443_(JetSquadronEntity.class,
                this.jet.m_20191_().m_82400_(48.0),
                e -> e != this.jet && e.m_269323_() == owner);

        // An index-0 mate within 48 wins outright; if several exist, the first one returned is
        // used.
        JetSquadronEntity leader = mates.stream()
                .filter(m -> this.squadIndexFn.apply(m) == 0)
                .findFirst()
                .orElse(null);
        if (leader != null) {
            return leader;
        }

        // Otherwise the closest mate with a lower index by m_20280_; none found leaves this jet
        // leading itself.
        leader = mates.stream()
                .filter(m -> this.squadIndexFn.apply(m) < myIdx)
                .min((a, b) -> Double.compare(this.jet.m_20280_(a), this.jet.m_20280_(b)))
                .orElse(null);

        return leader != null ? leader : this.jet;
    }

    /** Velocity toward a point with a distance-based boost capped at maxBoost; vertical part scaled by yGain. */
    private static Vec3 steerTowardsScaled(Vec3 curPos, Vec3 desired, double baseSpeed, double yGain, double maxBoost) {
        Vec3 d = desired.m_82546_(curPos);
        double dist = d.m_82553_();
        // Returning zero avoids normalizing a zero vector when already at the point.
        if (dist < 1e-6) {
            return Vec3.f_82478_;
        }
        // Boost is 5% of distance, capped: at distance 20 it adds 1.0, with maxBoost 0.8 it adds
        // 0.8.
        double boost = Math.min(maxBoost, dist * 0.05);
        double speed = baseSpeed + boost;
        // yGain reshapes direction before normalizing, so total speed is still baseSpeed + boost.
        return new Vec3(d.f_82479_, d.f_82480_ * yGain, d.f_82481_).m_82541_().m_82490_(speed);
    }
}
