/*
 * Kinds of battle damage, plus a helper that maps current and maximum health to a damage stage
 * from 0 to 2.
 */
package com.ralnonia.legends.armors;

public enum BattleDamageType {
    METALLIC,
    BLEEDING,
    DIRT;

    public static final int DEFAULT_BLOOD_COLOR = 0x731116;

    /**
     * With maxHealth 20, health 4 gives 2, health 8 gives 1 and health 10 gives 0. Non-finite
     * values or a maxHealth of zero or less give 0.
     */
    public static int stage(float health, float maxHealth) {
        if (!Float.isFinite(health) || !Float.isFinite(maxHealth) || maxHealth <= 0f) {
            return 0;
        }
        if (health < maxHealth * 0.25f) {
            return 2;
        }
        if (health < maxHealth * 0.5f) {
            return 1;
        }
        return 0;
    }
}
