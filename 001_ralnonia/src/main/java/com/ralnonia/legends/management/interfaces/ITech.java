package com.ralnonia.legends.management.interfaces;

/**
 * Anyone who uses technology have this interface
 *
 */
public interface ITech{

}
