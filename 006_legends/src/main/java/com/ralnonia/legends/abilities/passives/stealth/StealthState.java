/*
 * Maps a 0-100 concealment score to four ordered tiers, each with a minimum score. fromConcealment
 * tests the highest threshold first, so 45 gives CONCEALED, 44 gives OBSCURED and any negative
 * value gives VISIBLE.
 */
package com.ralnonia.legends.abilities.passives.stealth;

/** Discrete concealment thresholds. */
public enum StealthState {
    VISIBLE(0),
    OBSCURED(20),
    CONCEALED(45),
    HIDDEN(80);

    private final int requiredConcealment;

    StealthState(int requiredConcealment) {
        this.requiredConcealment = requiredConcealment;
    }

    public int getRequiredConcealment() {
        return requiredConcealment;
    }

    /**
     * Relies on declaration order, so the constants must stay listed from weakest to strongest.
     */
    public boolean isAtLeast(StealthState other) {
        return ordinal() >= other.ordinal();
    }

    public static StealthState fromConcealment(int concealment) {
        if (concealment >= HIDDEN.requiredConcealment) {
            return HIDDEN;
        }
        if (concealment >= CONCEALED.requiredConcealment) {
            return CONCEALED;
        }
        if (concealment >= OBSCURED.requiredConcealment) {
            return OBSCURED;
        }
        return VISIBLE;
    }
}
