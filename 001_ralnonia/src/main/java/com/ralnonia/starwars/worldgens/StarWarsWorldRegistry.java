/*
 * Hands one new StarWarsWorldGen to GameRegistry.registerWorldGenerator with weight 1 when
 * mainRegistry runs; each further call registers another separate instance.
 */
package com.ralnonia.starwars.worldgens;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class StarWarsWorldRegistry
{
    public static void mainRegistry()
    {
    	initWorldGen();
    }
    
    public static void initWorldGen()
    {
    	registerWorldGen(new StarWarsWorldGen(), 1);
    }
    
    public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility)
    {
    	GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
    }
}
