/*
 * Holds fixed RGB colour constants as shared static java.awt.Color instances, so client code can
 * reference one colour object instead of building new ones.
 */
package com.ralnonia.legends.utils.client;

import java.awt.Color;

public class LegendsColor {
    /**
     * Arguments are red, green and blue, each from 0 to 255, and the alpha defaults to fully
     * opaque.
     */
    public static final Color RED = new Color(255,0,0);
    public static final Color PINK = new Color(246, 101, 233);
    public static final Color ORANGE = new Color(255, 77, 0);
    public static final Color YELLOW = new Color(163, 163, 4);
    public static final Color GREEN = new Color(0,128,0);
    public static final Color PURPLE = new Color(128,0,128);
    public static final Color LIGHT_BLUE = new Color(3, 65, 252);
    public static final Color BLUE = new Color(0,0,255);
    public static final Color WHITE = new Color(129,129,129);

}
