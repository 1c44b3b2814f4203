package com.ralnonia.legends.management.interfaces;

/**
 * All antihero Legends have this interface
 *
 */
public interface IAntiHero {

}
