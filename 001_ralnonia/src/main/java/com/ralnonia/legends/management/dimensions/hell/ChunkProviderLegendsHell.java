package com.ralnonia.legends.management.dimensions.hell;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/**
 * Hell, the lower level of the Nether: a netherrack floor up to y 32 and a netherrack roof from
 * y 96 to y 127 over one open cavern, with bedrock at the bottom.
 */
public class ChunkProviderLegendsHell extends ChunkProviderGenerate implements IChunkProvider {

    public ChunkProviderLegendsHell(World world, long seed) {
        super(world, seed, false);
    }

    // Each column holds blocks.length / 256 heights, bottom first.
    @Override
    public void func_147424_a(int x, int z, Block[] blocks) {
        int height = blocks.length / 256;
        for (int i = 0; i < blocks.length; i++) {
            int y = i % height;
            blocks[i] = y == 0 ? Blocks.field_150357_h : (y < 32 || (y >= 96 && y < 128)) ? Blocks.field_150424_aL : Blocks.field_150350_a;
        }
    }

    @Override
    public void func_147422_a(int x, int z, Block[] blocks, byte[] metas, BiomeGenBase[] biomes) {
    }

    @Override
    public void func_73153_a(IChunkProvider provider, int x, int z) {
        this.worldObj.func_72807_a(x * 16, z * 16).func_76728_a(this.worldObj, this.rand, x * 16, z * 16);
    }
}
