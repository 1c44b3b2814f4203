/*
 * Overlay choices: a blank entry plus single and double variants in four colours.
 */
package com.ralnonia.legends.utils;

public enum EyeOverlays {
    BLANK, RED_SINGLE, RED_DOUBLE, BLUE_SINGLE, BLUE_DOUBLE, WHITE_SINGLE, WHITE_DOUBLE, PURPLE_SINGLE, PURPLE_DOUBLE
}
