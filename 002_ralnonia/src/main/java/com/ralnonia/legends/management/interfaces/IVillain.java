package com.ralnonia.legends.management.interfaces;

/** Marker for characters seen as villains
 */
public interface IVillain {

}
