/*
 * Holds one shared Martian well world generator and registers it with Forge's GameRegistry when
 * mainRegistry runs, passing 1 as its generation weight.
 */
package com.ralnonia.legends.management.dimensions;

import com.ralnonia.legends.management.dimensions.mars.WorldGenMartianWell;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class RegisterGalacticStructures {
	
	public static IWorldGenerator martianWell = new WorldGenMartianWell();
	
	public static void mainRegistry() {
		initWorldGen();
	}
	
	public static void initWorldGen() {
		GameRegistry.registerWorldGenerator(martianWell, 1);
	}
}
