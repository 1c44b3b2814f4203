package com.ralnonia.legends.management.interfaces;

/** Marker for characters using a two-handed blaster
 *
 */
public interface ITwoHandedBlaster {

}
