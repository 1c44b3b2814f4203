/*
 * Lists six stand kinds, each with fixed full-suit and weapon flags. STEVE and ALEX count as
 * player stands, and those two plus HOLOGRAM are the only kinds reporting a configuration screen.
 */
package com.ralnonia.legends.blocks.display;

public enum DisplayStandType {
    HELMET(false, false),
    ARMOR(true, true),
    CASE(true, false),
    HOLOGRAM(true, false),
    STEVE(true, true),
    ALEX(true, true);

    private final boolean fullSuit;
    private final boolean allowsWeapons;

    DisplayStandType(boolean fullSuit, boolean allowsWeapons) {
        this.fullSuit = fullSuit;
        this.allowsWeapons = allowsWeapons;
    }

    public boolean isFullSuit() {
        return fullSuit;
    }

    public boolean allowsWeapons() {
        return allowsWeapons;
    }

    public boolean isPlayerStand() {
        return this == STEVE || this == ALEX;
    }

    public boolean hasConfigurationScreen() {
        return this == HOLOGRAM || isPlayerStand();
    }
}
