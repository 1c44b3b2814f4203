package com.ralnonia.superheroes.management.interfaces;

/**
 * A gadget the Batcomputer lists by name and sells at its cost.
 */
public interface IBatgadget {
	String getName();

	int getCost();
}
