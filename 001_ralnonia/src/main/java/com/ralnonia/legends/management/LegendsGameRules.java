/*
 * Holds string keys and boolean flags as public static, non-final fields, so any code can reassign
 * them at runtime and every reader sees the change.
 */
package com.ralnonia.legends.management;

public class LegendsGameRules{

	/**
	 * Readers get the string value, not the field name, and several differ: noClipping holds
	 * "isNoClipAllowed" and forceTP holds "canForceTP".
	 */
	public static String nonDestructiveMode = "nonDestructiveMode";
	public static String noClipping = "isNoClipAllowed";
	public static String healthBoost = "healthBoost";
	public static String forceTP = "canForceTP";
	public static String stealth = "isStealthAllowed";
	public static String blockSpread = "blockSpread";
	public static String creatureSpawning = "canSummonCreatures";
	public static String blockEntities = "canPlaceBlockEntities";
	public static String knockback = "knockback";
	public static String blindness = "blindnessAllowed";
	public static String freezing = "freezingAllowed";
	public static String weaponRestrictions = "weaponRestrictions";
	public static String breakBlocks = "canBreakBlocks";
	public static String pickPocketing = "pickPocketing";
	public static String staticIce = "staticIce";

	public static String friendlyFire = "friendlyFire";
	public static String safeOuterSpace = "safeOuterSpace";
	/**
	 * specials and isInvincible hold exactly "specialAbilties" and "isInvicible"; any matching key
	 * must use this text letter for letter.
	 */
	public static String specials = "specialAbilties";
	public static String sit = "canSit";
	public static String worldBossBar = "worldBossBar";

	public static String noEvents = "noEvents";

	public static String slowmo = "slowMo";
	public static String quests = "allowQuests";
	public static String legacy = "areLegaciesActive";

	public static String isInvincible = "isInvicible";
	public static String canPlaceBlocks = "canPlaceBlocks";

	/**
	 * This key is separate from creatureSpawning, whose value is "canSummonCreatures", so the two
	 * never collide.
	 */
	public static String doCreatureSpawning = "doCreatureSpawning";
	public static String generateModdedOres = "generateModdedOres";
	public static String limitSpeed = "limitSpeed";

	public static String canCollectSouls = "canCollectSouls";
	public static String switchingSuits = "isSwitchingSuitsAllowed";
	public static String canDropSpecialItems = "canDropSpecialItems";
	public static String bypassCharacterRanks = "bypassCharacterRanks";
	public static String dropStatsOnDeath = "dropStatsOnDeath";
	public static String skillPointsFromMining = "skillPointsFromMining";
	public static String useLegendsItem = "useLegendsItem";
	public static String detachSuits = "detachSuits";
	public static String weaponsDamageCap = "weaponsDamageCap";

	public static String dimensionTravel = "dimensionTravel";

	/**
	 * Unlike the keys above these are plain values: fpsBoost, cinematicMode and the three
	 * expansion flags start false, while hud and ambientSounds start true.
	 */
	public static boolean fpsBoost = false;
	public static boolean hud = true;
	public static boolean ambientSounds = true;
	public static boolean cinematicMode = false;

	public static boolean earthOresExpansion = false;
	public static boolean preventStaticChunks = false;
	public static boolean eventWorldExpansion = false;
}
