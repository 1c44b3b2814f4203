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

/**
 * Terrain generation is inherited; the overrides below replace filling, population and the fixed
 * answers.
 */
public class ChunkProviderOuterSpace extends ChunkProviderGenerate implements IChunkProvider {

    private Random rand;
    private World worldObj;

    /**
     * Keeps its own Random from the world seed. It is used only by population here, separately
     * from the superclass's.
     */
    public ChunkProviderOuterSpace(World world, long seed, boolean massiveTrees) {
        super(world,seed,massiveTrees);

        worldObj = world;
        rand = new Random(seed);

    }

    // Fills the whole chunk with air
    public void func_147424_a(int x, int z, Block[] blocks) {
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = Blocks.field_150350_a;
        }

    }

    /**
     * Empty, so the block, metadata and biome arrays pass through unchanged.
     */
    public void func_147422_a(int x, int z, Block[] blocks, byte[] metadata, BiomeGenBase[] biome) {

    }

    /**
     * Delegates to func_73154_d, so both entry points build chunks through the superclass.
     */
    public Chunk func_73158_c(int par1, int par2) {
        return func_73154_d(par1, par2);
    }

    public Chunk func_73154_d(int par1, int par2) {
        return super.func_73154_d(par1, par2);
    }

    @Override
    public boolean func_73149_a(int par1, int par2)
    {
        return true;
    }

    /**
     * Chunk coordinates times 16 give block coordinates, e.g. chunk (3, -2) gives (48, -32). Pre
     * and Post events bracket the biome call in that order.
     */
    @Override
    public void func_73153_a(IChunkProvider par1IChunkProvider, int par2, int par3) {
        int k = par2 * 16;
        int l = par3 * 16;
        BiomeGenBase biomegenbase = this.worldObj.func_72807_a(k, l);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(par1IChunkProvider, worldObj, rand, k, l, false));
        biomegenbase.func_76728_a(this.worldObj, this.rand, k, l);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(par1IChunkProvider, worldObj, rand, k, l, false));
    }













    /**
     * Always reports success without writing anything itself.
     */
    @Override
    public boolean func_73151_a(boolean par1, IProgressUpdate par2IProgressUpdate)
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
     * The list for the given type comes from the biome at column (par2, par4); par3 is not read.
     */
    @Override
    public List func_73155_a(EnumCreatureType par1EnumCreatureType, int par2, int par3, int par4) {
        BiomeGenBase biomegenbase = this.worldObj.func_72807_a(par2, par4);

        return biomegenbase.func_76747_a(par1EnumCreatureType);
    }

    @Override
    public int func_73152_e() {
        return 0;
    }

    @Override
    public void func_82695_e(int par1, int par2) {}

    /**
     * Always null, for any world, name or position.
     */
    @Override
    public ChunkPosition func_147416_a(World par1World, String par2Str, int par3, int par4, int par5) {
        return null;
    }
}
