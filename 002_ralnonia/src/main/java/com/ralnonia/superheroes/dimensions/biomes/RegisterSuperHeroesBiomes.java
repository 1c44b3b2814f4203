/*
 * Creates the Speed Force and Wakanda biomes from their configured IDs and stores them in the
 * static fields for other code to read. Each biome is then removed from Forge's spawn-biome list,
 * so neither is picked as a world spawn biome.
 */
package com.ralnonia.superheroes.dimensions.biomes;

import com.ralnonia.legends.management.biomes.LegendsBiomesIDs;
import com.ralnonia.superheroes.dimensions.management.wakanda.BiomeGenWakanda;
import com.ralnonia.superheroes.dimensions.speedforce.BiomeGenSpeedForce;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;

public class RegisterSuperHeroesBiomes {

    public static BiomeGenBase speedForce;
    public static BiomeGenBase wakanda;

    /**
     * Both fields stay null until this method runs.
     */
    public static void mainRegistry() {
        speedForce = new BiomeGenSpeedForce(LegendsBiomesIDs.biomeSpeedForceID);
        BiomeManager.removeSpawnBiome(speedForce);

        wakanda = new BiomeGenWakanda(LegendsBiomesIDs.biomeWakandaID);
        BiomeManager.removeSpawnBiome(wakanda);
    }
}
