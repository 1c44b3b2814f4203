package com.ralnonia.legends.management.interfaces;

/**
 * All Legends that dweller in the dark have this interface
 *
 */
public interface IDweller {

}
