package com.ralnonia.legends.management.interfaces;

/**
 *
 * For Thick Hide, such as Rhino, Goliath, Steel, and Man-Thing
 *
 */
public interface IThickHide
{

}
