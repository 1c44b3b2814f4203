/*
 * Registers one world generator with Forge: mainRegistry calls initWorldGen, which passes a new
 * HorrorWorldGen with weight 1 to GameRegistry.registerWorldGenerator.
 */
package com.ralnonia.horror.worldgens;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class HorrorWorldRegistry {

    public static void mainRegistry() {
        initWorldGen();
    }

    public static void initWorldGen() {
        registerWorldGen(new HorrorWorldGen(), 1);
    }

    public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility) {

        GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
    }
}
