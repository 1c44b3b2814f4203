package com.ralnonia.legends.management.interfaces;

/**
 * Adding a method here would force every class implementing this to define it.
 */
public interface IWebProjectile
{
	//blank - for detecting purposes

}
