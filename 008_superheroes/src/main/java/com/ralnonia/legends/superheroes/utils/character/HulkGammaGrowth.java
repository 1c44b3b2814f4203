/*
 * Clamps rage to 0–100 and reads it as a fraction. Scale grows from 1 to 1.2 with rage and the
 * punch radius from 2 to 3.5, while World Breaker fixes them at 1.35 and 5.
 */
package com.ralnonia.legends.superheroes.utils.character;

/**
 * Rage-based body scale and punch radius for the Hulk.
 */
public final class HulkGammaGrowth {

    private HulkGammaGrowth() {
    }

    private static float rageFraction(int rage) {
        return Math.max(0, Math.min(100, rage)) / 100F;
    }

    public static float scale(int rage,
                              boolean worldBreaker) {
        return worldBreaker ? 1.35F : 1F + rageFraction(rage) * 0.2F;
    }

    public static double punchRadius(int rage,
                                     boolean worldBreaker,
                                     boolean frenzyCharged) {
        if (worldBreaker) {
            return 5D;
        }
        // Example: rage 50 gives 2.75, which a frenzy charge raises to 3; rage 100 gives 3.5,
        // which the charge leaves unchanged.
        double radius = 2D + rageFraction(rage) * 1.5D;
        return frenzyCharged ? Math.max(3D, radius) : radius;
    }
}
