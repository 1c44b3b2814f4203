/*
 * Eye overlay choices: one BLANK entry, plus a single and a double variant for each colour.
 */
package com.ralnonia.legends.utils;

public enum EyeOverlays {
    BLANK, RED_SINGLE, RED_DOUBLE, BLUE_SINGLE, BLUE_DOUBLE, WHITE_SINGLE, WHITE_DOUBLE, PURPLE_SINGLE, PURPLE_DOUBLE
}
