/*
 * Ilum plains biome. The constructor sets the top and filler blocks and other inherited settings.
 * Decoration now and then scatters ice spikes and ice paths. func_150573_a rewrites one column of
 * a chunk's raw block array from y 255 down to 0. A depth counter carries across that loop: the
 * first frozen stone under air starts a surface layer, the next few cells take the filler, and the
 * rest are left as they are.
 */
package com.ralnonia.starwars.galactic.planets.ilum;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenIcePath;
import net.minecraft.world.gen.feature.WorldGenIceSpike;

public class BiomeGenIlum extends BiomeGenBase
{

	public int yPos;
	private WorldGenIceSpike iceSpikes = new WorldGenIceSpike();
	private WorldGenIcePath icePath = new WorldGenIcePath(4);
	
	public BiomeGenIlum(int id) 
	{
		super(id);
		
		this.func_150570_a(field_150590_f);
		// These four inherited lists are emptied, so nothing the superclass constructor put in
		// them carries over.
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
		this.func_76735_a("Ilum Plains");
	}
	
	@Override
	public void func_76728_a(World world, Random rand, int chunkX, int chunkZ)
    {
    	// About one call in ten decorates at all, placing three spikes and two paths. For example,
    	// chunkX 32 with nextInt(16) returning 5 gives x = 45, and the height is taken from
    	// world.func_72976_f at that x and z.
    	if (rand.nextInt(10) == 0)
        {
            int i;

            for (i = 0; i < 3; ++i)
            {
                int x = chunkX + rand.nextInt(16) + 8;
                int z = chunkZ + rand.nextInt(16) + 8;
                this.iceSpikes.func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
            }

            for (i = 0; i < 2; ++i)
            {
                int x = chunkX + rand.nextInt(16) + 8;
                int z = chunkZ + rand.nextInt(16) + 8;
                this.icePath.func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
            }
        }
    }
	
	@Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata, int chunkX, int chunkZ, double unknown)
    {
        boolean flag = true;
        Block topBlock = this.field_76752_A;
        byte topMeta = (byte)(this.field_150604_aj & 255);
        Block fillerBlock = this.field_76753_B;
        int depth = -1;
        // Filler thickness, truncated toward zero. An unknown of 1.5 gives 0.5 + 3 + up to 0.25,
        // so 3. An unknown of -9.5 gives about -0.17 to 0.08, so 0, which sends the first surface
        // cell into the fillerDepth <= 0 branch.
        int fillerDepth = (int)(unknown / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int localX = chunkX & 15;
        int localZ = chunkZ & 15;
        int height = blocks.length / 256;

        for (int y = 255; y >= 0; --y)
        {
            // For example, localX 3, localZ 2 and height 256 give (2 * 16 + 3) * 256 + y = 8960 +
            // y.
            int index = (localZ * 16 + localX) * height + y;

            // Because nextInt(5) is drawn again for each y, y 0 always gets Blocks.field_150357_h,
            // and y 1 to 4 get it with falling chance.
            if (y <= 0 + rand.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block blockAt = blocks[index];

                // Only frozen stone is reworked. Other solid blocks pass through without touching
                // depth, while air or null resets depth to -1 so the next frozen stone below
                // starts a new surface.
                if (blockAt != null && blockAt.func_149688_o() != Material.field_151579_a)
                {
                    if (blockAt == RegisterBlocks.frozenStone)
                    {
                        if (depth == -1)
                        {
                            if (fillerDepth <= 0)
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

                            // Below y 63 with no usable top block, the value of func_150564_a at
                            // this spot, compared with 0.15, picks between the two blocks.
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

                            depth = fillerDepth;

                            // With fillerDepth 3, a surface at y 62 or higher gets the top block
                            // and its metadata. Below 53 it gets Blocks.field_150433_aE and the
                            // run switches to frozen stone. Between those heights it gets the
                            // filler.
                            if (y >= 62)
                            {
                                blocks[index] = topBlock;
                                metadata[index] = topMeta;
                            }
                            else if (y < 56 - fillerDepth)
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
                            // Later frozen stone cells in the run take the filler until depth
                            // reaches 0.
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
