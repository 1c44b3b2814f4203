/*
 * Holds public, non-final static values shared by every reader: four close doubles, two four-slot
 * int arrays and a -1 marker.
 */
package com.ralnonia.legends.management;

public class SuitDefenseTypes {

    public static double low = 0.243;

    public static double medium = 0.244;

    public static double high = 0.245;

    public static double extreme = 0.246;

    public static int[] ratio = new int[] {4, 8, 7, 4};

    public static int[] ratioNoHelmet = new int[] {0, 10, 8, 5};

    public static int noEnchant = -1;

}
