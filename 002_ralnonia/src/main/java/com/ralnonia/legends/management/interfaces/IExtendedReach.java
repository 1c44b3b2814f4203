/*
 * Declares one float reach value, not tied to any player argument.
 */
package com.ralnonia.legends.management.interfaces;

public interface IExtendedReach {
    public float getReach();
}
