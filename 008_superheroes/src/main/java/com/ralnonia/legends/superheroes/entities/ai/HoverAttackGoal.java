/*
 * Circles a fixed 3.0 radius around the target. Each m_8037_ call moves the angle forward by a
 * constant step, turns the mob toward a point hoverHeight above the target, and sets the mob's
 * motion toward the current orbit point plus a climb term. m_8036_ captures the target from
 * mob.m_5448_, m_8056_ restarts the angle at zero, and m_8041_ drops the target. The only change
 * inside attackRange is horizontal speed falling to 80%.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class HoverAttackGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final double hoverHeight;
    private final double attackRange;
    private LivingEntity target;
    /**
     * Nothing shown changes this radius, so every orbit has a 3.0 radius.
     */
    private double orbitRadius = 3.0;
    private double orbitAngle = 0.0;

    public HoverAttackGoal(Mob mob, double speed, double hoverHeight, double attackRange) {
        this.mob = mob;
        this.speed = speed;
        this.hoverHeight = hoverHeight;
        this.attackRange = attackRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.target = mob.m_5448_();
        return this.target != null && this.target.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        orbitAngle = 0.0;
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

        Vec3 mobPosition = mob.m_20182_();
        Vec3 targetPosition = target.m_20182_();

        // The angle moves 0.05 rad per call, about 126 calls per lap. It only grows, so wrapping
        // upward is enough.
        orbitAngle += 0.05;
        if (orbitAngle > Math.PI * 2) {
            orbitAngle -= Math.PI * 2;
        }

        // Calculate desired height relative to the target
        double heightDifference = targetPosition.f_82480_ + hoverHeight - mobPosition.f_82480_;

        // Calculate orbit position
        double offsetX = Math.cos(orbitAngle) * orbitRadius;
        double offsetZ = Math.sin(orbitAngle) * orbitRadius;
        Vec3 targetOrbitPosition = targetPosition.m_82520_(offsetX, 0, offsetZ);
        // This is normalised in three dimensions while the orbit point sits at the target's
        // height. Dropping the vertical part afterwards shortens the horizontal length when the
        // heights differ: 4 across and 3 below leaves 0.8.
        Vec3 directionToOrbit = targetOrbitPosition.m_82546_(mobPosition).m_82541_();

        // Face target
        double dx = targetPosition.f_82479_ - mobPosition.f_82479_;
        double dz = targetPosition.f_82481_ - mobPosition.f_82481_;
        // dy starts at mob.m_20192_ above the mob's position and feeds only pitch, aiming at the
        // hover point.
        double dy = targetPosition.f_82480_ + hoverHeight - (mobPosition.f_82480_ + mob.m_20192_());

        float targetYaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
        float targetPitch = (float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI)));

        mob.m_146922_(mob.m_146908_() + Mth.m_14177_(targetYaw - mob.m_146908_()) * 0.3F);
        mob.m_146926_(mob.m_146909_() + Mth.m_14177_(targetPitch - mob.m_146909_()) * 0.3F);
        mob.f_20885_ = mob.m_146908_();

        double distanceToTarget = mob.m_20270_(target);

        Vec3 horizontalDirection = new Vec3(directionToOrbit.f_82479_, 0, directionToOrbit.f_82481_);
        Vec3 movement;

        // With speed 0.5, horizontal motion is up to 0.5 outside attackRange and 0.4 inside it;
        // the climb term is the same in both branches.
        if (distanceToTarget > attackRange) {
            // Approach with height adjustment
            movement = new Vec3(
                    horizontalDirection.f_82479_ * speed,
                    heightDifference * 0.1, // Adjust vertical position gradually
                    horizontalDirection.f_82481_ * speed
            );
        } else {
            // Orbit with maintained height
            double orbitSpeed = speed * 0.8;
            movement = new Vec3(
                    horizontalDirection.f_82479_ * orbitSpeed,
                    heightDifference * 0.1, // Continue adjusting height
                    horizontalDirection.f_82481_ * orbitSpeed
            );
        }

        // The horizontal part and the climb term go to m_20256_ together, so m_8037_ sets the full
        // motion on every call.
        mob.m_20256_(movement);
    }
}
