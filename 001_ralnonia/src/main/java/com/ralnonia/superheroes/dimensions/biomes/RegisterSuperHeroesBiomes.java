/*
 * Creates the Speed Force, Wakanda and Quantum Realm biomes with IDs from LegendsBiomesIDs and
 * stores them in static fields, which stay null until mainRegistry runs. Right after creation,
 * each biome is removed from Forge's spawn-biome list so that the world spawn point is not placed
 * in it.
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
    public static BiomeGenBase quantumRealm;

    public static void mainRegistry() {
        speedForce = new BiomeGenSpeedForce(LegendsBiomesIDs.biomeSpeedForceID);
        BiomeManager.removeSpawnBiome(speedForce);

        wakanda = new BiomeGenWakanda(LegendsBiomesIDs.biomeWakandaID);
        BiomeManager.removeSpawnBiome(wakanda);

        quantumRealm = new BiomeGenQuantumRealm(LegendsBiomesIDs.biomeQuantumRealmID);
        BiomeManager.removeSpawnBiome(quantumRealm);
    }
}
