/*
 * Steers a flying mob around its target on each m_8037_ call and writes the result straight into
 * the mob's motion. m_8056_ rolls per-mob radius, hover height, starting angle, direction and
 * speed jitter, and these hold for the whole run. m_8037_ then updates direction and radius at
 * random, advances the angle and turns the mob toward the target. It builds the motion from four
 * parts: a pull toward the current orbit point, a climb term, a tangential push inside attackRange
 * and a push away from same-class neighbours. m_8036_ captures the target from mob.m_5448_, and
 * m_8041_ clears it.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Orbits the target at a per-entity angular rate, with periodic direction
 * reversals and random radius bursts, while separating from nearby mobs of the same class.
 */
public class HalCorpsAttackGoal extends Goal {
    private final net.minecraft.world.entity.Mob mob;
    private final double baseSpeed;
    private final double baseHoverHeight;
    private final double attackRange;

    private net.minecraft.world.entity.LivingEntity target;

    // Per-entity variation for distinct “personalities”
    private double orbitRadius;
    private double hoverHeight;
    private double orbitAngle;
    private double orbitDir = 1.0; // 1 = standard direction, -1 = reversed
    /**
     * phaseOffset is used only to seed orbitAngle in m_8056_.
     */
    private double phaseOffset;
    private int flipCooldown;
    private double speedJitter;
    /**
     * Counts down after a radius shift and blocks another shift until it reaches zero. The shifted
     * radius stays in place afterwards rather than reverting.
     */
    private int burstTicks;

    /**
     * This is checked against centre-to-centre distance. The query box is widened by 4, so
     * neighbours inside the box but farther than 2.25 add nothing.
     */
    private static final double SEPARATION_RADIUS = 2.25;
    private static final double SEPARATION_FORCE = 0.12;
    private static final double MAX_STEER = 0.35;

    public HalCorpsAttackGoal(net.minecraft.world.entity.Mob mob, double speed, double hoverHeight, double attackRange) {
        this.mob = mob;
        this.baseSpeed = speed;
        this.baseHoverHeight = hoverHeight;
        this.attackRange = attackRange;
        this.m_7021_(java.util.EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.target = mob.m_5448_();
        return this.target != null && this.target.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        net.minecraft.util.RandomSource rand = mob.m_217043_();
        orbitRadius = 2.8 + rand.m_188500_() * 3.2; // 2.8 - 6.0
        // The hover height falls within 1.25 of the base, so a base of 4.0 gives 2.75 to 5.25.
        hoverHeight = baseHoverHeight + (rand.m_188500_() * 2.5 - 1.25);
        phaseOffset = rand.m_188500_() * Math.PI * 2.0;
        orbitAngle = phaseOffset;
        orbitDir = rand.m_188499_() ? 1.0 : -1.0;
        flipCooldown = 40 + rand.m_188503_(60); // 2-5s at 20 TPS
        speedJitter = rand.m_188500_() * 0.25 - 0.125; // -0.125 .. +0.125
        burstTicks = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        this.target = null;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (this.target == null) return;

        // Periodic direction reversals and stochastic radius bursts create non-deterministic flight
        if (flipCooldown-- <= 0) {
            // Post-decrement: a cooldown of 40 runs out on the 41st call. Each expiry flips with
            // 20% chance, and expiries come every 41 to 100 calls, so a reversal comes about every
            // 350 calls on average.
            if (mob.m_217043_().m_188501_() < 0.2f) {
                orbitDir *= -1.0;
            }
            flipCooldown = 40 + mob.m_217043_().m_188503_(60);
        }
        if (burstTicks <= 0 && mob.m_217043_().m_188501_() < 0.02f) {
            burstTicks = 15 + mob.m_217043_().m_188503_(10);
            // The shift is 0.75 to 1.75 in either sign. Its result goes through Mth.m_14008_ with
            // the bounds 2.2 and 7.0.
            double delta = (mob.m_217043_().m_188499_() ? -1 : 1) * (0.75 + mob.m_217043_().m_188500_());
            orbitRadius = Mth.m_14008_(orbitRadius + delta, 2.2, 7.0);
        } else if (burstTicks > 0) {
            burstTicks--;
        }

        Vec3 mobPos = mob.m_20182_();
        Vec3 targetPos = target.m_20182_();

        // Orbital angle integration (small per-entity perturbation for organic look)
        double orbitSpeed = 0.05 + speedJitter * 0.25;
        // With jitter from -0.125 to 0.125 the step is 0.05 ± 0.03125 rad per call; at the base
        // 0.05, one lap takes about 126 calls.
        orbitAngle += orbitSpeed * orbitDir;
        // Both wraps are needed because orbitDir can be -1, which makes the angle fall.
        if (orbitAngle > Math.PI * 2) orbitAngle -= Math.PI * 2;
        if (orbitAngle < 0) orbitAngle += Math.PI * 2;

        // Aim from the mob's eyes toward the hover point above the target
        double dx = targetPos.f_82479_ - mobPos.f_82479_;
        double dz = targetPos.f_82481_ - mobPos.f_82481_;
        // Measured from mob.m_20192_ above the mob's position, this term sets only pitch; motion
        // uses the plain position difference.
        double dyAim = (targetPos.f_82480_ + hoverHeight) - (mobPos.f_82480_ + mob.m_20192_());

        // Current orbit point around target
        double ox = Math.cos(orbitAngle) * orbitRadius;
        double oz = Math.sin(orbitAngle) * orbitRadius;
        Vec3 orbitPoint = targetPos.m_82520_(ox, 0, oz);
        Vec3 toOrbit = orbitPoint.m_82546_(mobPos);
        double horizontalLen = Math.sqrt(toOrbit.f_82479_ * toOrbit.f_82479_ + toOrbit.f_82481_ * toOrbit.f_82481_);
        // Only the horizontal part is normalised. When the mob is almost on the orbit point, a
        // zero vector is used instead of dividing by a tiny length.
        Vec3 dirToOrbit = horizontalLen > 1e-4 ? new Vec3(toOrbit.f_82479_ / horizontalLen, 0.0, toOrbit.f_82481_ / horizontalLen) : Vec3.f_82478_;

        // Face the target (yaw/pitch toward target)
        float targetYaw = (float)(Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
        float targetPitch = (float)(-(Math.atan2(dyAim, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI)));
        // Each call closes 30% of the gap returned by Mth.m_14177_, so a 90° gap leaves 63° after
        // one call.
        mob.m_146922_(mob.m_146908_() + Mth.m_14177_(targetYaw - mob.m_146908_()) * 0.3F);
        mob.m_146926_(mob.m_146909_() + Mth.m_14177_(targetPitch - mob.m_146909_()) * 0.3F);
        mob.f_20885_ = mob.m_146908_();

        double dist = mob.m_20270_(target);
        // Full speed when far, slower inside attack range; plus vertical climb toward hover height
        double approachSpeed = dist > attackRange
                ? baseSpeed * 1.0
                : baseSpeed * 0.35;
        // The climb term is 10% of the height gap, so a mob 5 below the hover point gets +0.5.
        Vec3 desired = dirToOrbit.m_82490_(approachSpeed)
                .m_82520_(0, (targetPos.f_82480_ + hoverHeight - mobPos.f_82480_) * 0.10, 0);

        // Tangential component for flowing motion around the target
        if (dist <= attackRange) {
            // (-sin, cos) is perpendicular to the radius vector (cos, sin), and orbitDir sets its
            // sign. Inside range the mob therefore slides along the circle at 0.20 as well as
            // seeking the point.
            double tangX = -Math.sin(orbitAngle) * orbitDir;
            double tangZ =  Math.cos(orbitAngle) * orbitDir;
            desired = desired.m_82520_(tangX * 0.20, 0.0, tangZ * 0.20);
        }

        // Simple separation from nearby mobs of the same class to avoid perfect overlap
        Vec3 separation = Vec3.f_82478_;
        // Exact class equality leaves out subclasses and other mob types. The list includes the
        // mob itself, which the loop skips.
        java.util.List<net.minecraft.world.entity.Mob> nearby = mob.m_9236_().m_6443_(net.minecraft.world.entity.Mob.class, mob.m_20191_().m_82400_(4.0), e -> e.getClass() == mob.getClass());
        for (net.minecraft.world.entity.Mob other : nearby) {
            if (other == mob) continue;
            Vec3 diff = mob.m_20182_().m_82546_(other.m_20182_());
            double distSqr = diff.m_82556_();
            // The lower bound skips mobs sitting on the same spot, where the division would blow
            // up. Every counted neighbour adds a unit vector whatever its distance.
            if (distSqr < SEPARATION_RADIUS * SEPARATION_RADIUS && distSqr > 1e-4) {
                double inv = 1.0 / Math.sqrt(distSqr);
                separation = separation.m_82549_(diff.m_82490_(inv));
            }
        }
        if (separation.m_82556_() > 1e-4) {
            // After normalising, the push is always 0.12 long, however many neighbours there are.
            // Two neighbours on exactly opposite sides cancel out and fail the 1e-4 check.
            separation = separation.m_82541_().m_82490_(SEPARATION_FORCE);
            if (separation.m_82553_() > MAX_STEER) {
                separation = separation.m_82541_().m_82490_(MAX_STEER);
            }
            desired = desired.m_82549_(separation);
        }

        // The motion is built fresh each call, so no earlier velocity is blended into the value
        // passed to m_20334_.
        mob.m_20334_(desired.f_82479_, desired.f_82480_, desired.f_82481_);
    }
}
