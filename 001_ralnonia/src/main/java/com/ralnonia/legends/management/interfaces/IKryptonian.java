package com.ralnonia.legends.management.interfaces;

/**
 * All Legends that absorb yellow sun have this interface
 * 
 *
 */
public interface IKryptonian {

}
