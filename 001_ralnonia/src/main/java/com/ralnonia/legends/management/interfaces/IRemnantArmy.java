package com.ralnonia.legends.management.interfaces;

/**
 * All Legends that can summon a remnant army have this interface
 *
 */
public interface IRemnantArmy {

}
