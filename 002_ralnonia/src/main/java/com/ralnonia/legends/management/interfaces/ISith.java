package com.ralnonia.legends.management.interfaces;

/**
 *
 * Marker interface for Sith characters.
 *
 */
public interface ISith
{

}
