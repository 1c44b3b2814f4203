package com.ralnonia.legends.management;

/**
 * Ordinal order is neutral, light, dark.
 */
public enum AlignmentCategory {

    neutral,
    light,
    dark;

}
