/*
 * Creates one instance of each of five dimensions when the class loads, and in mainRegistry hands
 * them in this order to a fresh manager, which registers them with Forge.
 */
package com.ralnonia.legends.management.dimensions;

import com.ralnonia.legends.management.dimensions.earth.Earth;
import com.ralnonia.legends.management.dimensions.hell.Hell;
import com.ralnonia.legends.management.dimensions.imortus.Imortus;
import com.ralnonia.legends.management.dimensions.mars.Mars;
import com.ralnonia.legends.management.dimensions.outerspace.OuterSpace;

public class RegisterDimensions {

	public static LegendsDimensionManager manager;
	
	public static LegendsDimension outerspace = new OuterSpace();
	public static Planet earth = new Earth();
	public static Planet mars = new Mars();
	public static LegendsDimension imortus = new Imortus();
	public static LegendsDimension hell = new Hell();
	
	public static void mainRegistry() {
		// A new manager is built on each call, but the lists it fills are static, so a second call
		// would add every dimension again.
		manager = new LegendsDimensionManager();
		
		manager.add(outerspace, false);
		manager.add(earth, false);
		manager.add(mars, false);
		// Imortus is a built map, so it is added with one.
		manager.add(imortus, true);
		manager.add(hell, false);
	}
}
