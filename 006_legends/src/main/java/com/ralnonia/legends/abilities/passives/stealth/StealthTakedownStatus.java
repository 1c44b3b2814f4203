package com.ralnonia.legends.abilities.passives.stealth;

/** Whether a takedown on the current target can start, and what stops it; sent by ordinal. */
public enum StealthTakedownStatus {
    READY,
    RECOVERING,
    AWARE,
    IN_PROGRESS,
    TARGET_RECOVERING,
    EXPOSED;

    /** An ordinal out of range reads as EXPOSED, which shows nothing. */
    public static StealthTakedownStatus fromOrdinal(int ordinal) {
        StealthTakedownStatus[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : EXPOSED;
    }
}
