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
}
