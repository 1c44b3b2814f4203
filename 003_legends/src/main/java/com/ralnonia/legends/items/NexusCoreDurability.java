/*
 * Holds constants for three tiers, 4, 8 and 12 uses; the private constructor prevents instances.
 */
package com.ralnonia.legends.items;

public final class NexusCoreDurability {
    public static final int BASIC_USES = 4;
    public static final int ADVANCED_USES = 8;
    public static final int ULTIMATE_USES = 12;

    private NexusCoreDurability() {
    }
}
