/*
 * Declares one float getter, getSwing, that takes no arguments.
 */
package com.ralnonia.legends.management.interfaces;

public interface IHumanoid
{
	public float getSwing();
}
