/*
 * Holds five shared durability tiers as mutable static ints, all currently 1000.
 */
package com.ralnonia.legends.management;

public class LegendsDurability {

    public static int extremeDur = 1000;
    public static int highDur = 1000;
    public static int mediumDur = 1000;
    public static int lowDur = 1000;
    public static int legacyDur = 1000;

}
