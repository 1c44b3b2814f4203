/*
 * Holds eight public static string fields, each set to its own name with the first letter
 * capitalized. None is final, so code elsewhere could reassign them.
 */
package com.ralnonia.legends.legacy;

@SuppressWarnings("all")

public class AbilityTags {

    public static String ability1 = "Ability1";
    public static String ability2 = "Ability2";
    public static String ability3 = "Ability3";
    public static String ability4 = "Ability4";
    public static String ability5 = "Ability5";
    public static String abilityEquip = "AbilityEquip";
    public static String abilityUtility = "AbilityUtility";
    public static String abilitySpecial = "AbilitySpecial";
}
