/*
 * Holds four string keys in public static fields. A field name need not match its value:
 * quantumZone holds "quantumRealm".
 */
package com.ralnonia.superheroes.management;

public class SuperHeroesGameRules {
	
	public static String speedForce = "speedForce";
	public static String detachMarks = "canDetachMarks";
	public static String blackFlashArmorReset = "blackFlashArmorReset";
	public static String quantumZone = "quantumRealm";
}
