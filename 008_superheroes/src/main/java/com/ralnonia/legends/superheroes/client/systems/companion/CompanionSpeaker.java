/*
 * Fixed set of companion speakers, each holding a display name and two packed int colors; NONE has
 * an empty name and a zero background.
 */
package com.ralnonia.legends.superheroes.client.systems.companion;

import java.util.Locale;

public enum CompanionSpeaker {
    NONE("", 0xFFFFFFFF, 0),
    JARVIS("J.A.R.V.I.S.", 0xFF83E9FF, 0xC8072631),
    KHAJI_DA("KHAJI DA", 0xFF69DFFF, 0xC8060920);

    private final String displayName;
    private final int accentColor;
    private final int backgroundColor;

    CompanionSpeaker(String displayName, int accentColor, int backgroundColor) {
        this.displayName = displayName;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
    }

    public String displayName() {
        return displayName;
    }

    public int accentColor() {
        return accentColor;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    /**
     * Matches case-insensitively under Locale.ROOT, so "JARVIS" and "jarvis" both give JARVIS; a
     * null or unknown id falls back to NONE instead of throwing.
     */
    public static CompanionSpeaker fromId(String id) {
        if (id == null) {
            return NONE;
        }
        return switch (id.toLowerCase(Locale.ROOT)) {
            case "jarvis" -> JARVIS;
            case "khaji_da" -> KHAJI_DA;
            default -> NONE;
        };
    }
}
