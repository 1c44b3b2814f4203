/*
 * Registers the Star Wars crystal world generator with Forge's GameRegistry when mainRegistry is
 * called.
 */
package com.ralnonia.starwars.worldgens;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class StarWarsOresWorldRegistry
{
	public static void mainRegistry()
	{
	    initWorldGen();
	}
	
	public static void initWorldGen()
	{
		// A weight of 1 is passed unchanged to GameRegistry.registerWorldGenerator.
		registerWorldGen(new StarWarsOreWorldGen(), 1);
	}
	
	public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility)
	{
		GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
	}
}
