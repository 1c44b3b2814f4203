/*
 * Integer codes for compass directions: south 0, west 1, north 2, east 3.
 */
package com.ralnonia.legends.management;

public class LegendsDirections {
    public static final int NORTH = 2;
    public static final int SOUTH = 0;
    public static final int EAST = 3;
    public static final int WEST = 1;
}
