/*
 * Produces chunks for the outer space dimension by reusing ChunkProviderGenerate's chunk building
 * with two block-filling steps overridden: one sets every block entry to Blocks.field_150350_a and
 * the other does nothing. Population only posts the Forge Pre and Post events around the biome's
 * func_76728_a call, and most other queries return fixed answers.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ChunkProviderOuterSpace extends ChunkProviderGenerate implements IChunkProvider {

    /**
     * Separate from any Random the superclass holds; it is seeded once in the constructor and
     * passed to both populate events and to the biome's func_76728_a.
     */
    private Random rand;
    private World worldObj;

    public ChunkProviderOuterSpace(World world, long seed, boolean massiveTrees) {
        super(world,seed,massiveTrees);

        worldObj = world;
        rand = new Random(seed);

    }

    // Fills the whole chunk with air
    public void func_147424_a(int x, int z, Block[] blocks) {
        // Walks the entire array whatever its length, so every entry ends up the same block
        // regardless of x and z.
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = Blocks.field_150350_a;
        }

    }

    public void func_147422_a(int x, int z, Block[] blocks, byte[] metadata, BiomeGenBase[] biome) {

    }

    public Chunk func_73158_c(int chunkX, int chunkZ) {
        // func_73158_c forwards here, so both entry points share one path into the inherited
        // builder.
        return func_73154_d(chunkX, chunkZ);
    }

    public Chunk func_73154_d(int chunkX, int chunkZ) {
        return super.func_73154_d(chunkX, chunkZ);
    }

    @Override
    public boolean func_73149_a(int chunkX, int chunkZ)
    {
        return true;
    }

    @Override
    public void func_73153_a(IChunkProvider chunkProvider, int chunkX, int chunkZ) {
        // Chunk coordinates become the block coordinates of the chunk's corner; for example, chunk
        // (2, -3) gives block (32, -48). The biome is sampled only at that corner.
        int k = chunkX * 16;
        int l = chunkZ * 16;
        BiomeGenBase biomegenbase = this.worldObj.func_72807_a(k, l);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(chunkProvider, worldObj, rand, k, l, false));
        biomegenbase.func_76728_a(this.worldObj, this.rand, k, l);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, worldObj, rand, k, l, false));
    }













    @Override
    public boolean func_73151_a(boolean saveAll, IProgressUpdate progressUpdate)
    {
        return true;
    }

    @Override
    public void func_104112_b() {}

    @Override
    public boolean func_73156_b() {return false;}

    @Override
    public boolean func_73157_c() {return true;}

    @Override
    public String func_73148_d() {return "RandomLevelSource";}

    /**
     * The list for the given type comes from the biome at column (x, z); y is not read.
     */
    @Override
    public List func_73155_a(EnumCreatureType creatureType, int x, int y, int z) {
        BiomeGenBase biomegenbase = this.worldObj.func_72807_a(x, z);

        return biomegenbase.func_76747_a(creatureType);
    }

    @Override
    public int func_73152_e() {
        return 0;
    }

    @Override
    public void func_82695_e(int chunkX, int chunkZ) {}

    @Override
    public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z) {
        return null;
    }
}
