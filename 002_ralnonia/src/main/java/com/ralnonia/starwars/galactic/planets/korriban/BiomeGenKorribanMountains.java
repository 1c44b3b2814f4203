/*
 * Defines the Korriban mountains biome, built with a Height of 2.0F and 0.5F. Its top and filler
 * are both red sandstone. The column pass only rewrites red sandstone, so it mostly puts meta 1 on
 * the surface cell at y 62 and above, adds Blocks.field_150357_h near the bottom, and covers low
 * spots with ice or water. func_150573_a routes each column into genBiomeTerrain2, and
 * func_76728_a delegates to field_76760_I, passing this biome.
 */
package com.ralnonia.starwars.galactic.planets.korriban;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenKorribanMountains extends BiomeGenBase {

	public int yPos;

	/**
	 * The terrain pass reads field_76752_A, field_76753_B and field_150604_aj. Setting
	 * field_150604_aj to 1 makes the top meta 1 & 255 = 1. The clear() calls empty all four
	 * inherited lists.
	 */
	public BiomeGenKorribanMountains(int id) 
	{
        super(id);
        this.func_150570_a(new BiomeGenBase.Height(2.0F, 0.5F));
        func_76739_b(16750899);
        func_76745_m();
        field_76752_A = RegisterBlocks.redSandstone;
        field_150604_aj = 1;
        field_76753_B = RegisterBlocks.redSandstone;
       
        this.func_76735_a("Korriban Mountains");
        
        field_76760_I.field_76832_z = -999;
        field_76760_I.field_76804_C = 0;
        field_76760_I.field_76799_E = 0;
        field_76760_I.field_76800_F = 0;
        field_76760_I.field_76802_A = 0;
        field_76761_J.clear();
        field_76762_K.clear();
        field_76755_L.clear();
        field_82914_M.clear();
    }
	
	@Override
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
    {
		this.field_76760_I.func_150512_a(world, rand, this, chunkX, chunkZ);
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
        // An example: noise -3 gives -1 + 3 + r, which is 2.0 to 2.25, so the depth is 2. Any sum
        // under 1 truncates to 0.
        int surfaceDepth = (int)(noiseVal / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        // Masking keeps the low four bits, so world x -1 maps to local 15 and x 17 maps to 1.
        int localX = xIn & 15;
        int localZ = zIn & 15;
        int columnHeight = blocks.length / 256;

        for (int y = 255; y >= 0; --y)
        {
            int index = (localZ * 16 + localX) * columnHeight + y;
            
            // The random bound is drawn again for each y, so y 1 to 4 get Blocks.field_150357_h
            // only by chance. All 256 draws advance the caller's Random.
            if (y <= 0 + random.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block current = blocks[index];

                if (current != null && current.func_149688_o() != Material.field_151579_a)
                {
                	if(current == RegisterBlocks.redSandstone)
                	{

                        // fillerDepth -1 marks the first red sandstone below an empty cell, which
                        // is where a surface begins.
                        if (fillerDepth == -1)
                        {
                            // From y 59 to 64, the biome's own top and filler are restored. This
                            // undoes changes made to the locals by an earlier surface higher up in
                            // the same column.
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

                            // With surfaceDepth 0 no filler follows. With 4, the four red
                            // sandstone cells below the surface are rewritten with the filler.
                            fillerDepth = surfaceDepth;

                            // At y 62 and above, the top block and its meta are written. Between
                            // 56 - surfaceDepth and 61 only the filler is placed, so no meta is
                            // written there.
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
                    // Any empty cell resets the counter, so each separate red sandstone layer
                    // below an overhang gets its own surface.
                    fillerDepth = -1;
                }
            }
        }
    }
}
