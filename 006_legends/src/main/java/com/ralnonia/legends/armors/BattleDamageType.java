package com.ralnonia.legends.armors;

public enum BattleDamageType {
    METALLIC,

    BLEEDING,

    DIRT;

    /** Damage stage from health: 2 below a quarter, 1 below half, otherwise 0. */
    public static int stage(float current, float max) {
        // NaN, infinite or non-positive max yields 0. With max 20, current 4 gives 2 and current 9
        // gives 1.
        if (!Float.isFinite(current) || !Float.isFinite(max) || max <= 0f) {
            return 0;
        }

        if (current < max * 0.25f) return 2;
        if (current < max * 0.50f) return 1;
        return 0;
    }
}
