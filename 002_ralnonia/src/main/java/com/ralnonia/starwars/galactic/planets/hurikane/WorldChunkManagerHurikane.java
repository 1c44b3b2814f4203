package com.ralnonia.starwars.galactic.planets.hurikane;

import com.ralnonia.starwars.galactic.biomes.RegisterStarWarsBiomes;

import java.util.Random;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of Hurikane: hurikane and hurikaneValley, in regions of 256 by 256 blocks chosen from
 * the world seed.
 */
public class WorldChunkManagerHurikane extends WorldChunkManager {

	private final long seed;

	public WorldChunkManagerHurikane(long seed, WorldType terrainType) {
		super(seed, terrainType);
		this.seed = seed;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z) {
		Random random = new Random(this.seed ^ (x >> 8) * 341873128712L ^ (z >> 8) * 132897987541L);
		return random.nextInt(2) == 0 ? RegisterStarWarsBiomes.hurikane : RegisterStarWarsBiomes.hurikaneValley;
	}
}
