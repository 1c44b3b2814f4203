/*
 * Five stances with display names, a cyclic next() in declaration order, and a case-insensitive
 * lookup by enum name.
 */
package com.ralnonia.legends.items.katana;

public enum KatanaStance {
    WATER("Water"),
    WIND("Wind"),
    STONE("Stone"),
    FLAME("Flame"),
    SHADOW("Shadow");

    private final String displayName;

    KatanaStance(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public KatanaStance next() {
        KatanaStance[] values = values();
        // Wraps around: SHADOW (ordinal 4) gives (4 + 1) % 5 = 0, which is WATER.
        return values[(ordinal() + 1) % values.length];
    }

    public static KatanaStance fromSerializedName(String name) {
        for (KatanaStance stance : values()) {
            if (stance.name().equalsIgnoreCase(name)) {
                return stance;
            }
        }
        // Names that match no stance give WATER, never null.
        return WATER;
    }
}
