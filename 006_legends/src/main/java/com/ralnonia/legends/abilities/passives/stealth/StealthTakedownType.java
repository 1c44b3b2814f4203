/*
 * Fixed set of opening strikes, each pairing the prompt shown when ready with a duration in ticks,
 * from 10 for SHADOW_STRIKE up to 16. Profiles point to one type each.
 */
package com.ralnonia.legends.abilities.passives.stealth;

/** Closed list of Stealth-only opening strikes. */
public enum StealthTakedownType {
    SHADOW_STRIKE("SHADOW STRIKE READY", 10),
    SILENT_TAKEDOWN("SILENT TAKEDOWN READY", 16),
    STALKER_TAKEDOWN("STALKER TAKEDOWN READY", 16),
    PREDATOR_POUNCE("PREDATOR POUNCE READY", 12),
    CAMOUFLAGE_AMBUSH("CAMOUFLAGE AMBUSH READY", 12);

    private final String readyText;
    private final int durationTicks;

    StealthTakedownType(String readyText, int durationTicks) {
        this.readyText = readyText;
        this.durationTicks = durationTicks;
    }

    public String getReadyText() { return readyText; }

    public int getDurationTicks() { return durationTicks; }
}
