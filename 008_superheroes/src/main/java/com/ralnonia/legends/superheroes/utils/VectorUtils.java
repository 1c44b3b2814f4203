/*
 * Rotates Vec3 values by Euler angles and derives yaw and pitch from one point to another, as pure
 * static math. The degree-based methods convert to radians and negate pitch; the rotateAroundAxis
 * methods take radians directly and are chained by the double-argument rotateVec3d. Each Y
 * rotation here uses x' = x cos + z sin, z' = -x sin + z cos.
 */
package com.ralnonia.legends.superheroes.utils;

import com.mojang.datafixers.util.Pair;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class VectorUtils {
    /**
     * Yaw first, then pitch, and X is left unchanged by the pitch step. (0,0,1) with yaw 90 gives
     * x = 1, z ≈ 0, so (1,0,0).
     */
    public static Vec3 rotateVector(Vec3 vec, float yaw, float pitch) {

        double yawRad = Math.toRadians(yaw);
        // Because pitch is negated, (0,0,1) with pitch 90 ends up as (0,1,0).
        double pitchRad = Math.toRadians(-pitch);

        double cosYaw = Math.cos(yawRad);
        double sinYaw = Math.sin(yawRad);
        double cosPitch = Math.cos(pitchRad);
        double sinPitch = Math.sin(pitchRad);

        double xYaw = vec.f_82479_ * cosYaw + vec.f_82481_ * sinYaw;
        double zYaw = -vec.f_82479_ * sinYaw + vec.f_82481_ * cosYaw;

        double yPitch = vec.f_82480_ * cosPitch - zYaw * sinPitch;
        double zPitch = zYaw * cosPitch + vec.f_82480_ * sinPitch;

        return new Vec3(xYaw, yPitch, zPitch);
    }

    /**
     * Applies the same yaw and pitch as rotateVector, then rolls the result about Z, so with roll
     * 0 it returns what rotateVector would.
     */
    public static Vec3 rotateVec3d(Vec3 vec, float yaw, float pitch, float roll) {

        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(-pitch);
        // Roll keeps its sign, unlike pitch.
        double rollRad = Math.toRadians(roll);


        double xYaw = vec.f_82479_ * Math.cos(yawRad) + vec.f_82481_ * Math.sin(yawRad);
        double zYaw = -vec.f_82479_ * Math.sin(yawRad) + vec.f_82481_ * Math.cos(yawRad);
        double yYaw = vec.f_82480_;


        double yPitch = yYaw * Math.cos(pitchRad) - zYaw * Math.sin(pitchRad);
        double zPitch = zYaw * Math.cos(pitchRad) + yYaw * Math.sin(pitchRad);
        double xPitch = xYaw;


        double xRoll = xPitch * Math.cos(rollRad) - yPitch * Math.sin(rollRad);
        double yRoll = xPitch * Math.sin(rollRad) + yPitch * Math.cos(rollRad);
        double zRoll = zPitch;

        return new Vec3(xRoll, yRoll, zRoll);
    }

    /**
     * Yaw-only form that keeps Y; it matches rotateAroundAxisY once the degrees are converted to
     * radians.
     */
    public static Vec3 rotateAroundY(Vec3 vec, float yawDegrees) {
        double yawRad = Math.toRadians(yawDegrees);
        double cos = Math.cos(yawRad);
        double sin = Math.sin(yawRad);

        double newX = vec.f_82479_ * cos + vec.f_82481_ * sin;
        double newZ = -vec.f_82479_ * sin + vec.f_82481_ * cos;

        return new Vec3(newX, vec.f_82480_, newZ);
    }

    /**
     * Angle in radians; (0,1,0) turned by π/2 gives (0,0,1).
     */
    public static Vec3 rotateAroundAxisX(Vec3 v, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double y = v.f_82480_ * cos - v.f_82481_ * sin;
        double z = v.f_82480_ * sin + v.f_82481_ * cos;
        return new Vec3(v.f_82479_, y, z);
    }

    /**
     * (1,0,0) turned by π/2 gives (0,0,-1).
     */
    public static Vec3 rotateAroundAxisY(Vec3 v, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double x = v.f_82479_ * cos + v.f_82481_ * sin;
        double z = -v.f_82479_ * sin + v.f_82481_ * cos;
        return new Vec3(x, v.f_82480_, z);
    }

    /**
     * (1,0,0) turned by π/2 gives (0,1,0); Z is kept.
     */
    public static Vec3 rotateAroundAxisZ(Vec3 v, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double x = v.f_82479_ * cos - v.f_82480_ * sin;
        double y = v.f_82479_ * sin + v.f_82480_ * cos;
        return new Vec3(x, y, v.f_82481_);
    }

    /**
     * Returns (yaw, pitch) in degrees, each passed through Mth.m_14175_. Subtracting 90 moves yaw
     * zero from +X to +Z: a target along +Z gives atan2 = 90, so yaw 0, and one along +X gives yaw
     * -90. Pitch is negative when the end point is higher than the start.
     */
    public static Pair<Float, Float> calculateLookDirection(Vec3 startPos, Vec3 endPos) {
        double deltaX = endPos.f_82479_ - startPos.f_82479_;
        double deltaY = endPos.f_82480_ - startPos.f_82480_;
        double deltaZ = endPos.f_82481_ - startPos.f_82481_;

        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        float yaw = (float) Mth.m_14175_(Math.toDegrees(Math.atan2(deltaZ, deltaX)) - 90);
        float pitch = (float) Mth.m_14175_(Math.toDegrees(-Math.atan2(deltaY, horizontalDistance)));

        return Pair.of(yaw, pitch);
    }


    /**
     * Radians, applied about X, then Y, then Z, each to the already rotated vector; rotations do
     * not commute, so reordering changes the result. Float arguments select the degree overload
     * instead.
     */
    public static Vec3 rotateVec3d(Vec3 v, double angleX, double angleY, double angleZ) {
        v = rotateAroundAxisX(v, angleX);
        v = rotateAroundAxisY(v, angleY);
        v = rotateAroundAxisZ(v, angleZ);


        return v;
    }

}
