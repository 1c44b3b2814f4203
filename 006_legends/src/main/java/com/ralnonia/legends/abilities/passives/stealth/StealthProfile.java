/*
 * Five fixed stealth profiles, each holding a build multiplier, a decay multiplier, a takedown
 * range, takedown damage and the takedown type it grants. The values are set once per constant and
 * exposed only through getters. StealthTakedownContext reads the takedown type for STANDARD
 * prompts, and StealthTakedownRules switches on the profile to pick recovery time.
 */
package com.ralnonia.legends.abilities.passives.stealth;

import java.util.Locale;

/**
 * Stealth profiles with their concealment multipliers and takedown settings.
 */
public enum StealthProfile {
    /**
     * Positional order must match the constructor: build, decay, range, damage, type; swapping the
     * two floats silently changes behaviour.
     */
    SHADOW(1.20F, 0.80F, 14.0D, 4.0F, StealthTakedownType.SHADOW_STRIKE),
    TACTICAL(1.00F, 1.00F, 14.0D, 3.0F, StealthTakedownType.SILENT_TAKEDOWN),
    STALKER(1.10F, 0.90F, 12.0D, 6.0F, StealthTakedownType.STALKER_TAKEDOWN),
    PREDATOR(0.95F, 0.85F, 16.0D, 8.0F, StealthTakedownType.PREDATOR_POUNCE),
    CAMOUFLAGE(0.90F, 0.70F, 13.0D, 3.0F, StealthTakedownType.CAMOUFLAGE_AMBUSH);

    private final float buildMultiplier;
    private final float decayMultiplier;
    private final double takedownRange;
    private final float takedownDamage;
    private final StealthTakedownType takedownType;

    StealthProfile(float buildMultiplier, float decayMultiplier, double takedownRange, float takedownDamage,
            StealthTakedownType takedownType) {
        this.buildMultiplier = buildMultiplier;
        this.decayMultiplier = decayMultiplier;
        this.takedownRange = takedownRange;
        this.takedownDamage = takedownDamage;
        this.takedownType = takedownType;
    }

    public float getBuildMultiplier() { return buildMultiplier; }

    public float getDecayMultiplier() { return decayMultiplier; }

    public double getTakedownRange() { return takedownRange; }

    public float getTakedownDamage() { return takedownDamage; }

    public StealthTakedownType getTakedownType() { return takedownType; }

    /**
     * Title-cases the constant name, e.g. CAMOUFLAGE becomes "Camouflage"; renaming a constant
     * changes the shown text.
     */
    public String getDisplayName() {
        String value = name().toLowerCase(Locale.ROOT);
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
