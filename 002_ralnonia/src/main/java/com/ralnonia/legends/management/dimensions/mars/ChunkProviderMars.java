package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.biomes.RegisterBiomes;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Terrain of Mars: every column is marsRock up to the surface height, and population lets the
 * Mars biome place its structures.
 */
public class ChunkProviderMars extends ChunkProviderGenerate implements IChunkProvider {

    /** The height of the marsRock surface. */
    private static final int SURFACE = 64;

    public ChunkProviderMars(World world, long seed, boolean mapFeaturesEnabled) {
        super(world, seed, mapFeaturesEnabled);
    }

    @Override
    public void func_147424_a(int x, int z, Block[] blocks) {
        int height = blocks.length / 256;
        for (int column = 0; column < 256; column++) {
            for (int y = 0; y < SURFACE && y < height; y++) {
                blocks[column * height + y] = RegisterBlocks.marsRock;
            }
        }
    }

    @Override
    public void func_73153_a(IChunkProvider provider, int x, int z) {
        RegisterBiomes.mars.func_76728_a(this.worldObj, this.rand, x * 16, z * 16);
    }
}
