package com.ralnonia.legends.management.dimensions.imortus;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Imortus is a built map (Imortus.getAssetFolder), so the provider generates nothing of its own:
 * every new chunk is air, with no surface and no population.
 */
public class ChunkProviderImortus extends ChunkProviderGenerate implements IChunkProvider {

    public ChunkProviderImortus(World world, long seed, boolean mapFeaturesEnabled) {
        super(world, seed, mapFeaturesEnabled);
    }

    // Fills the whole chunk with air
    @Override
    public void func_147424_a(int x, int z, Block[] blocks) {
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = Blocks.field_150350_a;
        }
    }

    @Override
    public void func_147422_a(int x, int z, Block[] blocks, byte[] metas, BiomeGenBase[] biomes) {
    }

    @Override
    public void func_73153_a(IChunkProvider provider, int x, int z) {
    }
}
