// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.biome;

import net.minecraft.world.WorldType;
public class WorldChunkManager {

    private final BiomeGenBase biome;

    public WorldChunkManager() {
        this.biome = BiomeGenBase.field_76772_c;
    }

    public WorldChunkManager(long seed, WorldType type) {
        this();
    }

    /** The biome at a block column; the stand-in world is plains throughout. */
    public BiomeGenBase func_76935_a(int x, int z) {
        return this.biome;
    }

    /** The biomes of an area, row by row. */
    public BiomeGenBase[] func_76931_a(BiomeGenBase[] biomes, int x, int z, int width, int depth, boolean useCache) {
        if (biomes == null || biomes.length < width * depth) {
            biomes = new BiomeGenBase[width * depth];
        }
        java.util.Arrays.fill(biomes, 0, width * depth, this.biome);
        return biomes;
    }
}
