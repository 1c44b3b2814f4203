/*
 * Registers one LegendsWorldGen with Forge's GameRegistry at weight 1. mainRegistry only calls
 * initWorldGen, and registerWorldGen passes its arguments straight through.
 */
package com.ralnonia.legends.world;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class LegendsWorldRegistry
{
 
    public static void mainRegistry()
    {
        initWorldGen();
    }
 
    
    public static void initWorldGen()
    {
        registerWorldGen(new LegendsWorldGen(), 1);
    }
    
    
    public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility)
    {
        GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
    }
 
}
