/*
 * Provides pure gun draw and smoothing functions whose results depend only on their arguments.
 */
package com.ralnonia.legends.guns;

/**
 * Stateless motion helpers.
 */
public final class GunMotion {

    private GunMotion() {
    }

    public static boolean ready(double drawAgeTicks, double drawTicks, boolean sprinting) {
        return !sprinting && drawAgeTicks >= drawTicks;
    }

    /**
     * Eases from 1 at age 0 down to 0 at the duration with a smoothstep curve, so halfway gives
     * 0.5. The duration is floored at 0.01 to avoid dividing by zero.
     */
    public static double draw(double ageTicks, double durationTicks) {
        final double t = Math.max(0.0, Math.min(1.0, ageTicks / Math.max(0.01, durationTicks)));
        return 1.0 - (t * t * (3.0 - 2.0 * t));
    }

    /**
     * Decays exponentially toward target; a negative delta counts as 0, so nothing moves.
     */
    public static float approach(float current, float target, double deltaSeconds, double ratePerSecond) {
        return (float) (target + (current - target) * Math.exp(-Math.max(0.0, deltaSeconds) * ratePerSecond));
    }
}
