package com.ralnonia.legends.management.dimensions;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Terrain where each column is its biome's filler block up to the surface, topped with the
 * biome's top block; population lets the biome decorate the chunk.
 */
public class ChunkProviderSurface extends ChunkProviderGenerate implements IChunkProvider {

	/** The height of the surface. */
	private static final int SURFACE = 64;

	public ChunkProviderSurface(World world, long seed, boolean mapFeaturesEnabled) {
		super(world, seed, mapFeaturesEnabled);
	}

	@Override
	public void func_147424_a(int x, int z, Block[] blocks) {
		int height = blocks.length / 256;
		for (int column = 0; column < 256; column++) {
			BiomeGenBase biome = this.worldObj.func_72807_a(x * 16 + column / 16, z * 16 + column % 16);
			for (int y = 0; y < SURFACE && y < height; y++) {
				blocks[column * height + y] = y == SURFACE - 1 ? biome.field_76752_A : biome.field_76753_B;
			}
		}
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int x, int z) {
		this.worldObj.func_72807_a(x * 16, z * 16).func_76728_a(this.worldObj, this.rand, x * 16, z * 16);
	}
}
