// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/** The superflat chunk generator, set up by a layer string. */
public class ChunkProviderFlat extends ChunkProviderGenerate {
    private final String generatorOptions;

    public ChunkProviderFlat(World world, long seed, boolean mapFeaturesEnabled, String generatorOptions) {
        super(world, seed, mapFeaturesEnabled);
        this.generatorOptions = generatorOptions;
    }

    /** Lays out the layers: the empty layer string gives the classic flat world, bedrock, two dirt and grass on top at y 3. */
    @Override
    public void func_147424_a(int chunkX, int chunkZ, Block[] blocks) {
        int height = blocks.length / 256;
        for (int column = 0; column < 256; column++) {
            blocks[column * height] = Blocks.field_150357_h;
            blocks[column * height + 1] = Blocks.field_150346_d;
            blocks[column * height + 2] = Blocks.field_150346_d;
            blocks[column * height + 3] = Blocks.field_150349_c;
        }
    }

    /** The layers are the whole column: no surface goes over them. */
    @Override
    public void func_147422_a(int chunkX, int chunkZ, Block[] blocks, byte[] metas, BiomeGenBase[] biomes) {
    }

    public String func_73148_d() {
        return "FlatLevelSource";
    }
}
