/*
 * Gives each kyber crystal color an int index. Indexes 0 to 29 are whole colors grouped by hue, 30
 * to 59 repeat the same names with _cracked at exactly the base index plus 30, and 60 is
 * executioner. The fields are public static but not final, so any code can reassign them.
 */
package com.ralnonia.starwars.management;

public class LightsaberColorIndex
{
	/**
	 * CrystalHelper.convertCrystal tests indexes against bare literals such as 19, 29, 31 and 42
	 * as well as these fields. Renumbering an entry here therefore changes conversion results
	 * unless those literals change with it.
	 */
	public static int blue = 0;
	public static int blue_dark = 1;
	public static int blue_light = 2;
	public static int blue_arctic = 3;
	
	public static int green = 4;
	public static int green_lime = 5;
	public static int green_mint = 6;
	public static int green_viridian = 7;
	
	public static int yellow = 8;
	public static int yellow_bloom = 9;
	public static int yellow_amber = 10;
	public static int yellow_canary = 11;
	
	public static int red = 12;
	public static int red_blood = 13;
	public static int red_dark = 14;
	public static int red_acolyte = 15;
	
	public static int orange = 16;
	public static int orange_reserved = 17;
	
	public static int purple = 18;
	public static int purple_derelict = 19;
	public static int purple_amethyst = 20;
	
	public static int gold = 21;
	public static int bronze = 22;
	public static int silver = 23;
	
	public static int white = 24;
	public static int grey = 25;

	public static int cyan = 26;
	public static int magenta = 27;
	public static int pink = 28;
	public static int indigo = 29;
	
	/**
	 * convertCrystal depends on this +30 offset and builds cracked results as a base field plus
	 * 30. For example, red_blood + 30 = 43, which is red_blood_cracked.
	 */
	public static int blue_cracked = 30;
	public static int blue_dark_cracked = 31;
	public static int blue_light_cracked = 32;
	public static int blue_arctic_cracked = 33;
	
	public static int green_cracked = 34;
	public static int green_lime_cracked = 35;
	public static int green_mint_cracked = 36;
	public static int green_viridian_cracked = 37;
	
	public static int yellow_cracked = 38;
	public static int yellow_bloom_cracked = 39;
	public static int yellow_amber_cracked = 40;
	public static int yellow_canary_cracked = 41;
	
	public static int red_cracked = 42;
	public static int red_blood_cracked = 43;
	public static int red_dark_cracked = 44;
	public static int red_acolyte_cracked = 45;
	
	public static int orange_cracked = 46;
	public static int orange_reserved_cracked = 47;
	
	public static int purple_cracked = 48;
	public static int purple_derelict_cracked = 49;
	public static int purple_amethyst_cracked = 50;
	
	public static int gold_cracked = 51;
	public static int bronze_cracked = 52;
	public static int silver_cracked = 53;
	
	public static int white_cracked = 54;
	public static int grey_cracked = 55;
	
	public static int cyan_cracked = 56;
	public static int magenta_cracked = 57;
	public static int pink_cracked = 58;
	public static int indigo_cracked = 59;
	
	/**
	 * executioner lies outside both 30-wide ranges, and convertCrystal's executioner mode turns
	 * any other index into this one.
	 */
	public static int executioner = 60;
}
