/*
 * Nine public static string fields name the ability slots: five numbered ones, plus equip,
 * utility, special and class, each valued as its field name capitalised.
 */
package com.ralnonia.legends.legacy;

public class AbilityTags {
    public static String ability1 = "Ability1";
    public static String ability2 = "Ability2";
    public static String ability3 = "Ability3";
    public static String ability4 = "Ability4";
    public static String ability5 = "Ability5";
    public static String abilityEquip = "AbilityEquip";
    public static String abilityUtility = "AbilityUtility";
    public static String abilitySpecial = "AbilitySpecial";
    public static String abilityClass = "AbilityClass";
}
