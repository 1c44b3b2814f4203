/*
 * Three size options: single, double, or none.
 */
package com.ralnonia.legends.utils;

public enum EyeSize {
    SINGLE, DOUBLE, NONE
}
