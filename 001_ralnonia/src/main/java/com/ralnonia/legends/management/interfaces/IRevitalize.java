/*
 * Declares one int drain getter with no parameters and no default.
 */
package com.ralnonia.legends.management.interfaces;

public interface IRevitalize {
    public int getRevitalizeDrainAmount();

}
