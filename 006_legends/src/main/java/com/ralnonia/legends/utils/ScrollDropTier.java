package com.ralnonia.legends.utils;

/**
 * Mythical scroll drop tiers. Basic scroll drop chances are determined separately by
 * ScrollHelper#getBasicDropChance.
 *
 * <ul>
 *   <li>COMMON — 0.5% mythical</li>
 *   <li>DANGEROUS — 2.5% mythical</li>
 *   <li>ELITE — 10% mythical</li>
 *   <li>BOSS — 10% mythical</li>
 *   <li>APEX — 15% mythical</li>
 * </ul>
 */
public enum ScrollDropTier {

    NONE(0.0),
    COMMON(0.005),
    DANGEROUS(0.025),
    ELITE(0.1),
    BOSS(0.1),
    APEX(0.15);

    private final double mythicalChance;

    ScrollDropTier(double mythicalChance) {
        this.mythicalChance = mythicalChance;
    }

    public double getMythicalChance() {
        return mythicalChance;
    }

    /**
     * The roll splits [0,1) into [0,threshold) for mythical, [1−basicChance,1) for basic, and none
     * in between. For COMMON on a player kill with basic 0.02: below 0.005 is mythical, 0.98 and
     * up is basic.
     */
    public Drop roll(double mythicalRoll, double basicChance, boolean playerKill) {
        // Mythical scrolls only come from player kills.
        double mythicalThreshold = playerKill ? mythicalChance : 0.0D;

        // The negated form also rejects NaN. The sum limit keeps the two bands from overlapping.
        if (!(mythicalRoll >= 0.0D && mythicalRoll < 1.0D && basicChance >= 0.0D && basicChance + mythicalThreshold <= 1.0D)) {
            throw new IllegalArgumentException("Invalid scroll drop probabilities");
        }

        if (mythicalRoll < mythicalThreshold)
            return Drop.MYTHICAL;

        if (mythicalRoll >= 1.0D - basicChance)
            return Drop.BASIC;

        return Drop.NONE;
    }

    public enum Drop {
        NONE,
        BASIC,
        MYTHICAL
    }
}
