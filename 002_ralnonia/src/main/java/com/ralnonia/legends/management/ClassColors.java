/*
 * Named integer color codes for classes, kept in public static fields that are not final.
 */
package com.ralnonia.legends.management;

public class ClassColors {
    public static int red = 12;
    public static int light_red = 33;
    public static int bright_red = 36;

    public static int blue = 9;
    public static int green = 18;
    public static int yellow = 15;
    public static int orange = 30;
    public static int purple = 21;
    public static int grey = 24;
    public static int black = 27;
}
