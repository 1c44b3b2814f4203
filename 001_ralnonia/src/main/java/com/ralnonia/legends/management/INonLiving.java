package com.ralnonia.legends.management;

/**
 * Used for non-mobs
 */
public interface INonLiving
{
}
