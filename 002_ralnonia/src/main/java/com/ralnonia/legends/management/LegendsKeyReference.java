/*
 * Fixed integer indices for the mod's key actions. equip sits at 3 between ability3 and ability4,
 * so the numbers do not follow the ability numbering.
 */
package com.ralnonia.legends.management;

public class LegendsKeyReference {
    public static final int ability1 = 0;
    public static final int ability2 = 1;
    public static final int ability3 = 2;
    public static final int equip = 3;
    public static final int ability4 = 4;
    public static final int ability5 = 5;
    public static final int utility = 6;
    public static final int special = 7;
    public static final int animation = 8;
    public static final int modifier = 9;
    public static final int armor = 10;
}
