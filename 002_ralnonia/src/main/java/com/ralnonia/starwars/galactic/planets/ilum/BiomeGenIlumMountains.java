/*
 * Ilum mountains biome. Its settings match BiomeGenIlum except for its own Height values and name,
 * and its decoration step does nothing. func_150573_a walks one column of the raw block array
 * downward from y 255. When it meets frozen stone below air, it writes a surface block chosen by
 * height and thickness, then fills the next cells until its depth counter runs out.
 */
package com.ralnonia.starwars.galactic.planets.ilum;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenIlumMountains extends BiomeGenBase 
{
	
	public int yPos;
	
	public BiomeGenIlumMountains(int id) 
	{
		super(id);
		
		// Builds its own Height of 1.5F and 0.4F, where BiomeGenIlum passes the inherited
		// field_150590_f.
		this.func_150570_a(new BiomeGenBase.Height(1.5F, 0.4F));
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
		this.field_76752_A = Blocks.field_150433_aE;
		this.field_76753_B = RegisterBlocks.frozenStone;
		this.func_76739_b(0xa0a0a0);
		this.func_76742_b();
		this.func_76732_a(-0.5F, 0.1F);
		this.func_76733_a(0x4eba31);
		this.func_150563_c(0xffffff);
		this.func_76735_a("Ilum Mountains");
	}
	
	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
    {
    }

	 /*
     * 		Generate Terrain: replaces frozen stone with the biome's top and filler blocks.
     */
    @Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata, int chunkX, int chunkZ, double unknown)
    {
        boolean flag = true;
        Block topBlock = this.field_76752_A;
        byte topMeta = (byte)(this.field_150604_aj & 255);
        Block fillerBlock = this.field_76753_B;
        int depth = -1;
        // Filler thickness. An unknown of 6.0 gives 2 + 3 + up to 0.25, which truncates to 5. Any
        // unknown at or below about -9.75 makes k 0 or less, which clears the top block for the
        // first surface cell.
        int k = (int)(unknown / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int x = chunkX & 15;
        int z = chunkZ & 15;
        int height = blocks.length / 256;

        for (int y = 255; y >= 0; --y)
        {
            // Each column holds height consecutive entries. With height 256, x 15 and z 15 give
            // 255 * 256 + y, the last column of the array.
            int index = (z * 16 + x) * height + y;

            if (y <= 0 + rand.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block blockAt = blocks[index];

                // Air or null resets depth to -1, so each separate run of frozen stone gets its
                // own surface. Solid blocks other than frozen stone leave depth unchanged.
                if (blockAt != null && blockAt.func_149688_o() != Material.field_151579_a)
                {
                    if (blockAt == RegisterBlocks.frozenStone)
                    {
                        if (depth == -1)
                        {
                            if (k <= 0)
                            {
                                topBlock = null;
                                topMeta = 0;
                                fillerBlock = RegisterBlocks.frozenStone;
                            }
                            else if (y >= 59 && y <= 64)
                            {
                                topBlock = this.field_76752_A;
                                topMeta = (byte)(this.field_150604_aj & 255);
                                fillerBlock = this.field_76753_B;
                            }

                            // For a surface below y 63 with no top block, the func_150564_a value
                            // at this position decides between the two blocks, using 0.15 as the
                            // cut.
                            if (y < 63 && (topBlock == null || topBlock.func_149688_o() == Material.field_151579_a))
                            {
                                if (this.func_150564_a(chunkX, y, chunkZ) < 0.15F)
                                {
                                    topBlock = Blocks.field_150432_aD;
                                    topMeta = 0;
                                }
                                else
                                {
                                    topBlock = Blocks.field_150355_j;
                                    topMeta = 0;
                                }
                            }

                            depth = k;

                            // With k 5, a surface at y 62 or higher gets the top block and
                            // metadata, and one below 51 gets Blocks.field_150433_aE. Anything
                            // between gets the filler.
                            if (y >= 62)
                            {
                                blocks[index] = topBlock;
                                metadata[index] = topMeta;
                            }
                            else if (y < 56 - k)
                            {
                                topBlock = null;
                                fillerBlock = RegisterBlocks.frozenStone;
                                blocks[index] = Blocks.field_150433_aE;
                            }
                            else
                            {
                                blocks[index] = fillerBlock;
                            }
                        }
                        else if (depth > 0)
                        {
                            // Each later frozen stone cell counts depth down by one while taking
                            // the filler. Once depth is 0, the rest of the run stays unchanged.
                            --depth;
                            blocks[index] = fillerBlock;

                            if (depth == 0 && fillerBlock == Blocks.field_150354_m)
                            {
                                depth = rand.nextInt(4) + Math.max(0, y - 63);
                                fillerBlock = Blocks.field_150322_A;
                            }
                        }
                    }
                }
                else
                {
                    depth = -1;
                }
            }
        }
    }
}
