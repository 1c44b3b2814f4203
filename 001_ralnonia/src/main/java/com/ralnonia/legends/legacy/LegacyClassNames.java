/*
 * Legacy class names held as public static strings, each equal to its field name, with mixed
 * snake_case and camelCase. Any comparison against these strings must match that exact spelling
 * and case.
 */
package com.ralnonia.legends.legacy;

public class LegacyClassNames {
    public static String fire_wielder = "fire_wielder";
    public static String kryptonian = "kryptonian";
    public static String speedster = "speedster";
    public static String symbiote = "symbiote";
    public static String weapon_x = "weapon_x";
    public static String red_death = "red_death";
    public static String webcrawler = "webcrawler";

    /**
     * These fields are not final, so a reassignment anywhere changes the name seen by all other
     * code.
     */
    public static String stark = "stark";

    public static String jedi_guardian = "jedi_guardian";
    public static String jedi_consular = "jedi_consular";
    public static String jedi_sentinel = "jedi_sentinel";
    public static String sith_warrior = "sith_warrior";
    public static String sith_inquisitor = "sith_inquisitor";
    public static String sith_assassin = "sith_assassin";

    public static String vampire = "vampire";
    public static String werewolf = "werewolf";
    public static String vrykir = "vrykir";
    public static String vrykirBlooded = "vrykirBlooded";
    public static String vrykirLord = "vrykirLord";
    public static String drakyula = "drakyula";
}
