// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenBase;

/** The biomes a player may first appear in. */
public class BiomeManager {
    private static final List<BiomeGenBase> spawnBiomes = new ArrayList<>();

    public static void addSpawnBiome(BiomeGenBase biome) {
        if (!spawnBiomes.contains(biome)) {
            spawnBiomes.add(biome);
        }
    }

    public static void removeSpawnBiome(BiomeGenBase biome) {
        spawnBiomes.remove(biome);
    }
}
