/*
 * Shapes a flat desert biome and rewrites each terrain column so that runs of
 * Blocks.field_150322_A get a surface of Blocks.field_150354_m. The constructor sets height,
 * colour, the name, and the top and filler blocks, and it empties four inherited lists. Column
 * generation flows from func_150573_a into genBiomeTerrain2, which scans from y 255 to 0 and
 * tracks how many filler blocks remain under the current surface. Decoration is delegated to
 * field_76760_I.
 */
package com.ralnonia.starwars.galactic.planets.tatooine;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenTatooineDesert extends BiomeGenBase {

    public BiomeGenTatooineDesert(int id)
    {
        super(id);
        this.func_150570_a(RegisterBiomes.height_Flat);
        this.field_76749_E = 0.1F;//Height variation
        this.func_76739_b(0xFF9933);
        this.func_76745_m();

        this.field_76752_A = Blocks.field_150354_m;
        // The filler is the same block the column walk matches, so filler layers keep their block,
        // and only the top layer visibly changes.
        this.field_76753_B = Blocks.field_150322_A;

        this.field_76760_I.field_76832_z = -999;
        this.field_76760_I.field_76799_E = 0;
        func_76735_a("Tatooine Desert");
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
    public void func_150573_a(World world, Random rand, Block[] blocks, byte[] metadata, int x, int z, double noise)
    {
        genBiomeTerrain2(world, rand, blocks, metadata, x, z, noise);
    }

    public void genBiomeTerrain2(World world, Random rand, Block[] blocks, byte[] metadata, int x, int z, double noise)
    {
        boolean isOceanDepth = true;
        Block suroceblock = this.field_76752_A;
        byte topblockmeta = (byte)(this.field_150604_aj & 0xFF);
        Block fillerblock = this.field_76753_B;
        int remainingDepth = -1;

        // Example: noise 6.0 plus a random 0.2 gives 2 + 3 + 0.2 = 5.2, so five filler blocks
        // follow each surface. Noise at or below -9 gives 0 or less.
        int fillerDepth = (int)(noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int localX = x & 15;
        int localZ = z & 15;
        // Assumes 256 layers per x/z column, since the array length is divided by the 256 columns
        // of a chunk.
        int columnHeight = blocks.length / 256;

        // Walk the column from the top down
        for (int y = 255; y >= 0; y--)
        {
            int index = (localZ * 16 + localX) * columnHeight + y;

            // nextInt(5) runs again on every layer, so the floor block may reach up to y 4 in some
            // columns.
            if (y <= 0 + rand.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block current = blocks[index];

                if ((current == null) || (current.func_149688_o() == Material.field_151579_a))
                {
                    remainingDepth = -1;
                }
                else if (current == Blocks.field_150322_A)
                {
                    // The first matching block under a gap or the column top starts a new run.
                    // Later blocks of that run count down from fillerDepth.
                    if (remainingDepth == -1)
                    {
                        // With zero depth the surface becomes null, so at y 62 or above a null
                        // block is written.
                        if (fillerDepth <= 0)
                        {
                            suroceblock = null;
                            topblockmeta = 0;
                            fillerblock = Blocks.field_150322_A;
                        }
                        else if ((y >= 59) && (y <= 64))
                        {
                            suroceblock = this.field_76752_A;
                            topblockmeta = (byte)(this.field_150604_aj & 0xFF);
                            fillerblock = this.field_76753_B;
                        }
                        // This can replace the top block only while it is null or of
                        // Material.field_151579_a. func_150564_a then decides between the two
                        // blocks at the 0.15 mark.
                        if ((y < 63) && ((suroceblock == null) || (suroceblock.func_149688_o() == Material.field_151579_a)))
                        {
                            if (this.func_150564_a(x, y, z) < 0.15F)
                            {
                                suroceblock = Blocks.field_150432_aD;
                                topblockmeta = 0;
                            }
                            else
                            {
                                suroceblock = Blocks.field_150355_j;
                                topblockmeta = 0;
                            }
                        }
                        remainingDepth = fillerDepth;
                        // Only runs starting at y 62 or higher get the top block and its metadata.
                        // Lower runs start with filler or field_150405_ch.
                        if (y >= 62)
                        {
                            blocks[index] = suroceblock;
                            metadata[index] = topblockmeta;
                        }
                        else if (y < 56 - fillerDepth)
                        {
                            // Runs starting deep, below 56 - fillerDepth, get field_150405_ch on
                            // their first block and field_150322_A below it.
                            suroceblock = null;
                            fillerblock = Blocks.field_150322_A;
                            blocks[index] = Blocks.field_150405_ch;
                        }
                        else
                        {
                            blocks[index] = fillerblock;
                        }
                    }
                    else if (remainingDepth > 0)
                    {
                        remainingDepth--;
                        blocks[index] = fillerblock;
                    }
                }
            }
        }
    }
}
