package com.ralnonia.legends.abilities.passives.stealth;

/**
 * Pure exposure and focus rules, kept independent of Minecraft classes.
 */
public final class StealthExposureRules {
    private StealthExposureRules() {}

    /**
     * Squared-distance + cosine-alignment test: within 24 blocks, in line of
     * sight, and looking almost straight at the target.
     */
    public static boolean isLookingDirectly(double maxDistanceSquared, double cosine, boolean visible) {
        // Compares against 576, so callers must pass the squared distance, not the distance. A
        // cosine of 0.94 allows about 20 degrees off the view axis.
        return visible && maxDistanceSquared <= 24.0D * 24.0D && cosine >= 0.94D;
    }

    /** Returns the next clamped 0-100 exposure after one scan. */
    public static double nextExposure(double current, double weightedExposure, boolean sprinting, boolean covered,
            boolean recentlyActive) {
        double delta;
        // Any positive weight only raises exposure, and sprinting scales it by 1.6, so 5 becomes
        // 8. With no weight, recent activity holds exposure steady, cover drains 1.5 and open
        // ground 0.75 per scan.
        if (weightedExposure > 0.0D) delta = weightedExposure * (sprinting ? 1.6D : 1.0D);
        else delta = recentlyActive ? 0.0D : covered ? -1.5D : -0.75D;
        return Math.max(0.0D, Math.min(100.0D, current + delta));
    }

    /** Builds or breaks direct-observation focus, clamped to 0-100. */
    public static double nextFocus(double currentFocus, boolean looking, boolean passiveEnabled) {
        // From zero, focus reaches 100 after 20 looking scans with the passive or 40 without.
        // Looking away drops it from 100 to 0 in 10 scans.
        double delta = looking ? (passiveEnabled ? 5.0D : 2.5D) : -10.0D;
        return Math.max(0.0D, Math.min(100.0D, currentFocus + delta));
    }

    /** Linear 0.08-0.75 alpha mapped from a clamped 0-100 focus value. */
    public static float silhouetteOpacity(double focusProgress) {
        double clamped = Math.max(0.0D, Math.min(100.0D, focusProgress));
        // Focus 50 gives 0.08 + 0.335 = 0.415.
        return (float) (0.08D + 0.67D * clamped / 100.0D);
    }

    /** Stealth can be established only unrevealed, at full concealment and with low exposure. */
    public static boolean canEstablish(double concealment, double exposure, boolean wasRevealed) {
        return !wasRevealed && concealment >= 99.5D && exposure <= 20.0D;
    }

    /**
     * Returns crowd-control ticks reduced by Fortitude, at least 35% of the
     * duration and never below 1. Unstoppable is immune.
     */
    public static int controlTicks(int duration, int fortitudeLevel, boolean unstoppable) {
        if (unstoppable) return 0;
        // Fortitude 9 or more hits the 35% floor. For 100 ticks, level 3 gives 76 and level 9
        // gives 35. A zero duration still yields 1.
        return Math.max(1, (int) Math.round(duration * Math.max(0.35D, 1.0D - fortitudeLevel * 0.08D)));
    }

    /** Mental Defense shortens Fear; level 4 or higher resists it entirely. */
    public static int fearTicks(int duration, int mentalDefenseLevel) {
        // Integer division truncates, so 30 ticks become 22 at level 1 and 7 at level 3. A
        // negative level lengthens Fear.
        return mentalDefenseLevel >= 4 ? 0 : Math.max(0, duration * (4 - mentalDefenseLevel) / 4);
    }
}
