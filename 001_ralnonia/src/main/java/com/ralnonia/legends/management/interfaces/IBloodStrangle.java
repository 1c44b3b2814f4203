/*
 * Declares a single int drain getter that takes no arguments at all.
 */
package com.ralnonia.legends.management.interfaces;

public interface IBloodStrangle {
    public int getBloodStrangleDrainAmount();
}
