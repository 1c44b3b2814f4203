/*
 * Defines the Korriban desert biome. Its column pass only changes red sandstone cells. The first
 * such cell under a gap gets the top block, field_76752_A, which is Blocks.field_150354_m here.
 * The cells beneath it get the field_76753_B filler. The constructor sets the inherited fields
 * this pass reads, func_150573_a sends every column through genBiomeTerrain2, and func_76728_a
 * hands the chunk to field_76760_I together with this biome.
 */
package com.ralnonia.starwars.galactic.planets.korriban;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.biomes.RegisterBiomes;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenKorribanDesert extends BiomeGenBase {

	/**
	 * genBiomeTerrain2 copies field_76752_A, field_150604_aj and field_76753_B into locals as the
	 * top block, the top meta and the filler. The four clear() calls leave those inherited lists
	 * empty for this biome.
	 */
	public BiomeGenKorribanDesert(int i) 
	{
        super(i);
        this.func_150570_a(RegisterBiomes.height_Flat);
        field_76749_E = 0.1f;
        func_76739_b(16750899);
        func_76745_m();
        field_76752_A = Blocks.field_150354_m;
        field_150604_aj = 1;
        field_76753_B = RegisterBlocks.redSandstone;
        field_76760_I.field_76832_z = -999;
        field_76760_I.field_76804_C = 1;
        field_76760_I.field_76799_E = 0;

        this.func_76735_a("Korriban Desert");

        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
    }
	
	@Override
    public void func_76728_a(World world, Random random, int x, int z)
    {
		this.field_76760_I.func_150512_a(world, random, this, x, z);
    }

	@Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata,
			int x, int z, double noise) 
	{
		this.genBiomeTerrain2(world, rand, blocks, metadata, x, z, noise);
	}
	
	// Covers the red sandstone column with the biome's top and filler blocks, bedrock at the bottom.
	public void genBiomeTerrain2(World world, Random random, Block[] blocks, byte[] metaArray, int xIn, int zIn, double noiseVal) 
    {
        boolean flag = true;
        Block topBlock = this.field_76752_A;
        byte topMeta = (byte)(this.field_150604_aj & 255);
        Block fillerBlock = this.field_76753_B;
        int fillerDepth = -1;
        // The cast truncates toward zero. Noise 6 gives 5.0 to 5.25, so the depth is 5. Noise
        // below -6 gives 0, which selects the bare-surface branch.
        int surfaceDepth = (int)(noiseVal / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        int localX = xIn & 15;
        int localZ = zIn & 15;
        // A 65536-entry array gives 256 here. With localX 3, localZ 2 and y 70, the index is 35 *
        // 256 + 70 = 9030.
        int columnHeight = blocks.length / 256;

        for (int y = 255; y >= 0; --y)
        {
            int index = (localZ * 16 + localX) * columnHeight + y;
            
            // A new nextInt(5) is drawn for every y. So y 0 always takes Blocks.field_150357_h,
            // and y 4 takes it only one time in five.
            if (y <= 0 + random.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block current = blocks[index];

                if (current != null && current.func_149688_o() != Material.field_151579_a)
                {
                	// Other solid blocks leave fillerDepth unchanged, so they neither start nor
                	// shorten a run.
                	if(current == RegisterBlocks.redSandstone)
                	{

                        if (fillerDepth == -1)
                        {
                            if (surfaceDepth <= 0)
                            {
                                topBlock = null;
                                topMeta = 0;
                                fillerBlock = RegisterBlocks.redSandstone;
                            }
                            else if (y >= 59 && y <= 64)
                            {
                                topBlock = this.field_76752_A;
                                topMeta = (byte)(this.field_150604_aj & 255);
                                fillerBlock = this.field_76753_B;
                            }
                            
                            // Below y 63, a missing top or one of Material.field_151579_a is
                            // swapped for ice or water, depending on func_150564_a.
                            if (y < 63 && (topBlock == null || topBlock.func_149688_o() == Material.field_151579_a))
                            {
                                if (this.func_150564_a(xIn, y, zIn) < 0.15F)
                                {
                                    topBlock = Blocks.field_150432_aD; // ice
                                    topMeta = 0;
                                }
                                else
                                {
                                	topBlock = Blocks.field_150355_j; // water
                                	topMeta = 0;
                                }
                            }

                            // One top cell is written, then surfaceDepth filler cells below it.
                            // With depth 3 and the first red sandstone at y 70, y 70 gets the top
                            // and y 69 to 67 get the filler.
                            fillerDepth = surfaceDepth;

                            if (y >= 62)
                            {
                                blocks[index] = topBlock;
                                metaArray[index] = topMeta;
                            }
                            else if (y < 56 - surfaceDepth)
                            {
                                topBlock = null;
                                fillerBlock = RegisterBlocks.redSandstone;
                                blocks[index] = Blocks.field_150405_ch;
                            }
                            else
                            {
                                blocks[index] = fillerBlock;
                            }
                        }
                        else if (fillerDepth > 0)
                        {
                            --fillerDepth;
                            blocks[index] = fillerBlock; 
                        }
                	}
                }
                else
                {
                    // An empty cell ends the run, so the next red sandstone below starts a new
                    // surface.
                    fillerDepth = -1;
                }
            }
        }
    }
}
