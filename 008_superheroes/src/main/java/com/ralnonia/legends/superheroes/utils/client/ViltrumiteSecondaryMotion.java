/*
 * Drives a damped spring lean angle. update() takes a rising age in ticks, aims at a speed-based
 * target, kicks velocity when forward or vertical motion changes, and integrates in fixed
 * substeps. passivePitch() is a separate stateless sway.
 */
package com.ralnonia.legends.superheroes.utils.client;

/**
 * Damped spring angle that leans with speed and reacts to changes in forward and vertical motion.
 */
public final class ViltrumiteSecondaryMotion {
    private double lastTime = Double.NaN;
    private double lastForward, lastVertical, angle, angularVelocity;

    public double update(double ageTicks, double forward, double vertical, double speed) {
        if (!Double.isFinite(ageTicks) || !Double.isFinite(forward) || !Double.isFinite(vertical)
                || !Double.isFinite(speed)) { reset(); return 0.0; }
        // 0.05 radians per unit of speed, capped at 6 degrees.
        double target = clamp(speed * 0.05, 0.0, Math.toRadians(6.0));
        double deltaTicks = ageTicks - lastTime;
        // A first call, time going backwards, or a gap over ten ticks snaps to the target with
        // zero velocity. Equal times keep the angle but still record inputs.
        if (Double.isNaN(lastTime) || deltaTicks < 0.0 || deltaTicks > 10.0) {
            angle = target; angularVelocity = 0.0;
        } else if (deltaTicks > 0.0) {
            angularVelocity += clamp((forward - lastForward) * 0.24 - (vertical - lastVertical) * 0.2, -0.5, 0.5);
            double deltaSeconds = deltaTicks / 20.0;
            // Ticks become seconds at 20 per second and are split into 120 Hz substeps; one tick
            // gives six steps.
            int steps = Math.max(1, (int) Math.ceil(deltaSeconds * 120.0));
            double stepSeconds = deltaSeconds / steps;
            for (int index = 0; index < steps; index++) {
                angularVelocity += ((target - angle) * 120.0 - angularVelocity * 9.0) * stepSeconds;
                angle += angularVelocity * stepSeconds;
                double clamped = clamp(angle, Math.toRadians(-3.0), Math.toRadians(9.0));
                // Hitting the -3 or 9 degree stop zeroes velocity so the spring does not keep
                // pushing into it.
                if (clamped != angle) angularVelocity = 0.0;
                angle = clamped;
            }
        }
        lastTime = ageTicks; lastForward = forward; lastVertical = vertical;
        return angle;
    }

    private void reset() { lastTime = Double.NaN; angle = angularVelocity = lastForward = lastVertical = 0.0; }

    public static double passivePitch(double ageTicks, double stride, double amount, double phase) {
        return Math.toRadians(1.5) * Math.sin(ageTicks * 0.16 + phase)
                + Math.toRadians(3.5) * clamp(amount, 0.0, 1.0) * Math.sin(stride * 1.3324 + phase);
    }

    private static double clamp(double value, double minimum, double maximum) { return Math.max(minimum, Math.min(maximum, value)); }
}
