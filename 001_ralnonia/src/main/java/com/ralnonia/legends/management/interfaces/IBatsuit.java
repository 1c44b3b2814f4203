package com.ralnonia.legends.management.interfaces;

/**
 * All Legends that wear Bat suits have this interface
 *
 */
public interface IBatsuit {

}
