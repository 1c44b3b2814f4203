/*
 * Category names held as public static strings, each equal to its own field name. The fields are
 * not final, so reassigning one changes the value every reader sees.
 */
package com.ralnonia.legends.legacy;

public class LegacyCategory {
    public static String all = "all";
    public static String superheroes = "superheroes";
    public static String horror = "horror";
    public static String battlebourn = "battlebourn";
    public static String metahuman = "metahuman";
    public static String symbiote = "symbiote";
    public static String legacyBench = "legacyBench";
    public static String nonCraftable = "nonCraftable";
    public static String generic = "generic";
    public static String force_user = "force_user";
    public static String jedi = "jedi";
    public static String sith = "sith";
}
