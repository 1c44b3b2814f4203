/*
 * Names fixed integer slots 0 to 13 as compile-time constants that are inlined into callers; no
 * constant holds 11, and equip takes 3 between ability3 and ability4.
 */
package com.ralnonia.legends.management;

public class LegendsKeyReference{

	public static final int ability1 = 0;
	public static final int ability2 = 1;
	public static final int ability3 = 2;
	public static final int equip = 3;
	public static final int ability4 = 4;
	public static final int ability5 = 5;
	public static final int utility = 6;
	public static final int special = 7;
	public static final int animation = 8;
	public static final int legacy = 9;
	public static final int armor = 10;
	public static final int classAbility = 12;
	public static final int specializationAbility = 13;
}
