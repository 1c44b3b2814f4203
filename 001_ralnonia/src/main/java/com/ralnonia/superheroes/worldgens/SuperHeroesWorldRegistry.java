/*
 * mainRegistry only delegates to initWorldGen, which hands a single SuperHeroesWorldGen with
 * weight 1 to GameRegistry.
 */
package com.ralnonia.superheroes.worldgens;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class SuperHeroesWorldRegistry {

	public static void mainRegistry()
	{
		initWorldGen();
	}

	//World Gen
	public static void initWorldGen()
	{
		registerWorldGen(new SuperHeroesWorldGen(), 1);
	}

	public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility)
	{
		GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
	}
}
