/*
 * Picks takedown prompt text: SILENT and DROP use fixed texts for every profile, while STANDARD
 * defers to the profile's takedown type, e.g. SHADOW gives "SHADOW STRIKE READY".
 */
package com.ralnonia.legends.abilities.passives.stealth;

/** Context in which a takedown is performed. */
public enum StealthTakedownContext {
    STANDARD,
    SILENT,
    DROP;

    public String getReadyText(StealthProfile profile) {
        switch (this) {
            case SILENT:
                return "SILENT TAKEDOWN READY";
            case DROP:
                return "DROP TAKEDOWN READY";
            case STANDARD:
            default:
                return profile.getTakedownType().getReadyText();
        }
    }
}
