/*
 * Eye size choices, with NONE as an explicit value for the absent case.
 */
package com.ralnonia.legends.utils;

public enum EyeSize {
    SINGLE, DOUBLE, NONE
}
