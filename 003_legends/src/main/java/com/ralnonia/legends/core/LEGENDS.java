/*
 * Collects the mod id, display name, version strings and shared numbers as public static finals.
 * The numbers cover effect durations, the default mana, stamina and torpor maxima, the ultimate
 * cooldown and the eye type count.
 */
package com.ralnonia.legends.core;

@SuppressWarnings("unused")
public class LEGENDS {
    public static final String MOD_ID = "legendsmod";
    public static final String NAME = "Legends Mod";
    public static final String MINECRAFT_VERSION = "@MVERSION@";
    public static final String FORGE_VERSION = "@FVERSION@";
    public static final short SHORT_EFFECT_DUR = 10;
    public static final int PASSIVE_EFFECT_DUR = 100;
    public static final int LONG_EFFECT_DUR = 200;
    /**
     * 32767 equals Short.MAX_VALUE, the largest value a short can hold.
     */
    public static final int TOGGLEABLE_EFFECT_DUR = 32767;
    public static final int DEFAULT_MAX_MANA = 100;
    public static final int DEFAULT_MAX_STAMINA = 100;
    public static final int DEFAULT_MAX_TORPOR = 100;
    /**
     * 20 * 60 evaluates to 1200.
     */
    public static final int ULTIMATE_COOLDOWN = 20 * 60;  // 1 min
    public static final int EYE_TYPE_COUNT = 16;
    private static int controllerID = 0;
}
