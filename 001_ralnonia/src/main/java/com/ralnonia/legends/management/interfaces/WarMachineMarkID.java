package com.ralnonia.legends.management.interfaces;

/**
 * Each mark implements this so it can report its own index.
 */
public interface WarMachineMarkID {

	/**
	 * Gets the index of this War Machine mark.
	 */
	int getIndex();
}
