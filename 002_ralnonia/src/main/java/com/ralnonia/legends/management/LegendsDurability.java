/*
 * Suit durability for each tier, filled from the config file by LegendsConfig.
 */
package com.ralnonia.legends.management;

public class LegendsDurability {
    public static int extremeDur;

    public static int highDur;

    public static int mediumDur;

    public static int lowDur;

    public static int legacyDur;
}
