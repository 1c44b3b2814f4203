/*
 * Declares one int drain getter with no parameters and no default.
 */
package com.ralnonia.legends.management.interfaces;

/**
 * force user
 *
 */
public interface IForceCrush {
    public int getForceCrushDrainAmount();

}
