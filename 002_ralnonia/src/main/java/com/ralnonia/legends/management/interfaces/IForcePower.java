/*
 * Declares a single int drain amount with no player argument.
 */
package com.ralnonia.legends.management.interfaces;

public interface IForcePower {
    int getDrainAmount();
}
