/*
 * Registers a single `LegendsOreWorldGen` with Forge's `GameRegistry` at weight 1. `mainRegistry`
 * is the entry point and only delegates to `initWorldGen`, and the weight is passed through
 * unchanged.
 */
package com.ralnonia.legends.world;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

public class OresWorldRegistry {

    public static void mainRegistry() {
        initWorldGen();
    }

    public static void initWorldGen() {
        registerWorldGen(new LegendsOreWorldGen(), 1);
    }

    public static void registerWorldGen(IWorldGenerator worldGenClass, int weightedProbablility) {
        GameRegistry.registerWorldGenerator(worldGenClass, weightedProbablility);
    }
}
