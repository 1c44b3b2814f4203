/*
 * Pure formulas for the perception field, with no game state. Charges are clamped to [0, 1], and a
 * rate of 1 means full speed.
 */
package com.ralnonia.legends.utils.perception;

public final class PerceptionRules {
    private PerceptionRules() {
    }

    public static double charge(double value) {
        // NaN and infinite values count as 0.
        return Double.isFinite(value) ? Math.max(0, Math.min(1, value)) : 0;
    }

    public static double projectileRate(double charge) {
        return 0.4 - 0.3 * charge(charge);
    }

    public static double strength(int abilityLevel, double optionalMeter) {
        // Level 1 gives a baseline of 0, level 2 gives 0.375, and level 3 or above gives 0.75. The
        // meter adds up to 0.25.
        double baseline = Math.min(0.75, Math.max(0, abilityLevel - 1) * 0.375);
        return Math.min(1, baseline + 0.25 * charge(optionalMeter));
    }

    public static double livingRate(double charge, boolean player, boolean boss, int fortitude) {
        // For a non-player at charge 1 the slow is 0.78. A boss cuts that to 0.273, and fortitude
        // 3 then scales it by 0.76.
        double slow = player ? 0.14 + 0.16 * charge(charge) : 0.5 + 0.28 * charge(charge);
        if (boss) slow *= 0.35;
        slow *= Math.max(0.35, 1 - Math.max(0, fortitude) * 0.08);
        return 1 - slow;
    }

    public static double edgeRate(double rate, double distance) {
        // The effect is full strength up to 12 blocks and fades linearly to nothing at 16 blocks.
        double strength = Math.max(0, Math.min(1, (16 - distance) / 4));
        return 1 - (1 - rate) * strength;
    }

    public static double speedResistance(double rate, int sourceSpeed, int targetSpeed) {
        if (targetSpeed > sourceSpeed) return 1;
        return targetSpeed > 0 && targetSpeed == sourceSpeed ? 1 - (1 - rate) * 0.5 : rate;
    }

    public static double velocityRatio(double previous, double next) {
        return Math.max(0.1, Math.min(1, next)) / Math.max(0.1, Math.min(1, previous));
    }

    public record Horizontal(double x, double z) {}

    /**
     * With no input, the velocity decays to 45%. Otherwise it turns toward the input direction at
     * the current speed, 30% per call when sprinting and 55% otherwise. The length is then capped
     * at 0.52 when not sprinting, or between 1.2 and 1.6 by charge when sprinting.
     */
    public static Horizontal steer(double vx, double vz, double ix, double iz,
                                   boolean sprint, double charge) {
        double speed = Math.hypot(vx, vz);
        double input = Math.hypot(ix, iz);
        if (input < 0.001) return new Horizontal(vx * 0.45, vz * 0.45);
        double steering = sprint ? 0.3 : 0.55;
        double x = vx * (1 - steering) + ix / input * speed * steering;
        double z = vz * (1 - steering) + iz / input * speed * steering;
        double limit = sprint ? 1.2 + charge(charge) * 0.4 : 0.52;
        double length = Math.hypot(x, z);
        double scale = length > limit ? limit / length : 1;
        return new Horizontal(x * scale, z * scale);
    }
}
