package com.ralnonia.legends.management.interfaces;

/**
 * all mech legend have this interface
 *
 */
public interface IMech {

}
