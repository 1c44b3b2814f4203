/*
 * Holds game-rule names as string keys, plus boolean settings. LegendsConfig loads every boolean
 * here from the config file except fpsBoost. The key strings are non-final statics, so any
 * reassignment changes the key that all later lookups use.
 */
package com.ralnonia.legends.management;

public class LegendsGameRules {
    /** Prevents players from destroying blocks */
    public static String nonDestructiveMode = "nonDestructiveMode";

    /** Is no-clipping allowed */
    public static String noClipping = "isNoClipAllowed";

    /** Gives players a health boost */
    public static String healthBoost = "healthBoost";

    /** Players with forceTP can use forced teleportation */
    public static String forceTP = "canForceTP";

    /** Can players turn Invisible */
    public static String stealth = "isStealthAllowed";

    /** Spreads certain blocks */
    public static String blockSpread = "blockSpread";

    /** Can character spawn creatures */
    public static String creatureSpawning = "canSummonCreatures";

    /** Can Characters place blocks like chests and furnaces */
    public static String blockEntities = "canPlaceBlockEntities";

    /** Toggles knockback */
    public static String knockback = "knockback";

    /** Toggles blindness */
    public static String blindness = "blindnessAllowed";

    /** Toggles freezing */
    public static String freezing = "freezingAllowed";

    /**
     * The fields from here down have no description. Refer to them by field rather than retyping
     * the strings, because several keys differ from their field names, for example forceTP stores
     * "canForceTP" and sit stores "canSit".
     */
    public static String weaponRestrictions = "weaponRestrictions";

    public static String breakBlocks = "canBreakBlocks";

    public static String pickPocketing = "pickPocketing";

    public static String staticIce = "staticIce";

    public static String friendlyFire = "friendlyFire";

    public static String safeOuterSpace = "safeOuterSpace";

    public static String specials = "specialAbilties";

    public static String sit = "canSit";

    public static String progression = "progression";

    public static String worldBossBar = "worldBossBar";

    public static String noEvents = "noEvents";

    public static String slowmo = "slowMo";

    public static String quests = "allowQuests";

    public static String legacy = "areLegaciesActive";

    public static String isInvincible = "isInvicible";

    public static String canPlaceBlocks = "canPlaceBlocks";

    public static String doCreatureSpawning = "doCreatureSpawning";

    public static String generateModdedOres = "generateModdedOres";

    public static String limitSpeed = "limitSpeed";

    public static String canCollectSouls = "canCollectSouls";

    /**
     * These booleans are plain settings rather than rule keys; each keeps the initial value shown
     * until something assigns it.
     */
    public static boolean fpsBoost = false;

    public static boolean hud = true;

    public static boolean ambientSounds = true;

    public static boolean cinematicMode = false;

    public static boolean speedCap = false;

    public static boolean earthOresExpansion = false;

    public static boolean preventStaticChunks = false;
}
