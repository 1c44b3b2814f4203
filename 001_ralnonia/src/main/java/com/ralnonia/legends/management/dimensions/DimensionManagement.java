package com.ralnonia.legends.management.dimensions;

import com.ralnonia.legends.handlers.LegendsHandlersRegistry;
import com.ralnonia.legends.management.dimensions.imortus.DIM54Handler;

/**
 * Sets up the Legends dimensions and registers the handler that checks access to Imortus (DIM-54).
 */
public class DimensionManagement {

	public static void mainRegistry() {
		RegisterDimensions.mainRegistry();
		LegendsHandlersRegistry.registerEventHandler(new DIM54Handler());
	}
}
