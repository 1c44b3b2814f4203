/*
 * String identifiers for legacy classes, grouped by kind. Each value equals its field name.
 */
package com.ralnonia.legends.legacy;

public class LegacyClassNames {

	/* Metahuman Classes */
	public static String fire_wielder = "fire_wielder";
	public static String kryptonian = "kryptonian";
	public static String speedster = "speedster";
	/**
	 * String literals are interned, so while this field keeps its initial value it is the same
	 * object as LegacyCategory.symbiote and passes the reference test in LegacyManager.addSuit.
	 */
	public static String symbiote = "symbiote";
	public static String weapon_x = "weapon_x";
	public static String webcrawler = "webcrawler";

	/* Billionaire Battle Suit Classes */
	public static String stark = "stark";

	/* Jedi Classes */
	public static String jedi_guardian = "jedi_guardian";
	public static String jedi_consular = "jedi_consular";
	public static String jedi_sentinel = "jedi_sentinel";

	/* Sith Classes */
	public static String sith_warrior = "sith_warrior";
	public static String sith_inquisitor = "sith_inquisitor";
	public static String sith_assassin = "sith_assassin";

	/* Horror Classes */
	public static String vampire = "vampire";

}
