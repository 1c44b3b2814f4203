/*
 * Declares one int drain getter with no parameters and no default.
 */
package com.ralnonia.legends.management.interfaces;

/**
 * Blood Benders 
 *
 */
public interface IBloodbending {
    public int getBloodbendingDrainAmount();

}
