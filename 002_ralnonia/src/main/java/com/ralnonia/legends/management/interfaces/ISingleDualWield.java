package com.ralnonia.legends.management.interfaces;

/**
 *
 * Marker for characters that are claimed as dual wielders.
 *
 */
public interface ISingleDualWield
{

}
