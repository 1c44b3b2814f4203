package com.ralnonia.legends.superheroes.utils;

/**
 * Constants and chance math only. The private constructor blocks instances.
 */
public final class SuperHeroesLoot {

    /** 35% chance to drop viltrumite dna. */
    public static final float VILTRUMITE_DNA_CHANCE = 0.35f;

    public static final float COMPONENT_BASE_CHANCE = 0.25f;
    public static final float COMPONENT_LOOTING_BONUS = 0.08f;
    public static final float COMPONENT_MAX_CHANCE = 0.65f;

    private SuperHeroesLoot() {
    }

    /** Looting-scaled chance for a component drop, capped at COMPONENT_MAX_CHANCE. */
    public static float componentChance(int looting) {
        // Negative looting counts as 0. Looting 3 gives 0.25 + 0.24 = 0.49, and looting 5 or more
        // is held at 0.65.
        return Math.min(COMPONENT_MAX_CHANCE, COMPONENT_BASE_CHANCE + Math.max(0, looting) * COMPONENT_LOOTING_BONUS);
    }
}
