/*
 * Stateless vector helpers for a speedster moving over surfaces. runningSpeed picks a speed and
 * run steers velocity within the surface plane. corner, leaveSurface and slide adjust velocity
 * when the surface changes or is lost, and wallJump and groundExit build exit impulses. Methods
 * that project onto a normal give exact plane projections only for unit normals.
 */
package com.ralnonia.legends.superheroes.utils.movement;

import net.minecraft.world.phys.Vec3;

/** Surface traversal and impulse behaviour for Speedster. */
public final class SpeedsterSurfaceMotion {
    private SpeedsterSurfaceMotion() {
    }

    public static double runningSpeed(double currentSpeed, double movementAttribute) {
        // With an attribute of 0.1, restored is about 0.216, so the clamp lifts the result to
        // 0.45.
        double restored = movementAttribute * 0.98 / 0.45399999999999996;
        return Math.max(0.45, Math.min(6, Math.max(currentSpeed, restored)));
    }

    public static Vec3 run(Vec3 look, Vec3 normal, Vec3 velocity, double speed) {
        Vec3 intent = look.m_82546_(normal.m_82490_(look.m_82526_(normal)));
        // When look is nearly along the normal, the intent becomes straight up, or straight down
        // if already falling faster than 0.1.
        if (intent.m_82556_() < 0.01) intent = new Vec3(0, velocity.f_82480_ < -0.1 ? -1 : 1, 0);
        intent = intent.m_82541_();
        Vec3 current = velocity.m_82546_(normal.m_82490_(velocity.m_82526_(normal)));
        if (current.m_82556_() < 0.01) return intent.m_82490_(speed);
        current = current.m_82541_();
        // This is the signed angle from current to intent about the normal; the sign comes from
        // the triple product.
        double turnAngle = Math.atan2(normal.m_82526_(current.m_82537_(intent)), current.m_82526_(intent));
        double limited = Math.max(-0.3, Math.min(0.3, turnAngle)); // max ~17° per call
        // This rotates current inside the plane by the limited angle, using normal × current as
        // the in-plane perpendicular.
        return current.m_82490_(Math.cos(limited))
                .m_82549_(normal.m_82537_(current).m_82490_(Math.sin(limited)))
                .m_82490_(speed);
    }

    public static Vec3 corner(Vec3 velocity, Vec3 oldNormal, Vec3 newNormal) {
        // The angle between the normals comes from the vertical part of their cross product, so
        // only rotation about the vertical axis is applied.
        double angle = Math.atan2(oldNormal.m_82537_(newNormal).f_82480_, oldNormal.m_82526_(newNormal));
        return velocity.m_82524_((float) angle);
    }

    public static double approachSpeed(Vec3 impact, Vec3 pending, double attempted) {
        // An impact of length 10 or more is ignored; otherwise its horizontal length competes with
        // the pending speed and 96% of the attempted speed.
        double impactSpeed = impact.m_82556_() < 100 ? impact.m_165924_() : 0;
        return Math.max(pending.m_165924_(), Math.max(impactSpeed, attempted * 0.96));
    }

    public static Vec3 leaveSurface(Vec3 velocity) {
        return new Vec3(velocity.f_82479_, Math.min(0, velocity.f_82480_), velocity.f_82481_);
    }

    public static Vec3 wallJump(Vec3 look, Vec3 normal, double speed) {
        // A look aimed into or along the surface (dot below 0.1) gives no jump.
        if (look.m_82526_(normal) < 0.1) return null;
        return look.m_82541_().m_82490_(Math.max(1.0, Math.min(3.0, speed)));
    }

    public static Vec3 groundExit(Vec3 look, Vec3 normal, Vec3 velocity) {
        Vec3 horizontal = look.m_82542_(1, 0, 1);
        // Only the into-surface part of the flattened look is removed, so any outward part stays.
        horizontal = horizontal.m_82546_(normal.m_82490_(Math.min(0, horizontal.m_82526_(normal))));
        if (horizontal.m_82556_() < 0.01) horizontal = velocity.m_82542_(1, 0, 1);
        if (horizontal.m_82556_() < 0.01) horizontal = normal;
        return horizontal.m_82541_().m_82490_(Math.min(6, velocity.m_82553_()));
    }

    public static Vec3 slide(Vec3 motion, Vec3 normal) {
        // The normal component is dropped, the rest is damped by 2%, and 0.045 of downward pull is
        // added.
        return motion.m_82546_(normal.m_82490_(motion.m_82526_(normal)))
                .m_82490_(0.98)
                .m_82520_(0, -0.045, 0);
    }
}
