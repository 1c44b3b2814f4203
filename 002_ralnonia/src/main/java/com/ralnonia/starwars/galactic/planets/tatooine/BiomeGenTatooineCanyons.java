/*
 * Builds a high canyon biome and reshapes each generated terrain column for it. The constructor
 * sets the biome's values and empties four inherited lists. During generation func_150573_a hands
 * each column to genBiomeTerrain2. That method walks the column from y 255 down, puts
 * Blocks.field_150357_h at the floor, and rewrites each run of Blocks.field_150322_A into a top
 * layer followed by filler. Decoration goes through field_76760_I, with this biome passed in.
 */
package com.ralnonia.starwars.galactic.planets.tatooine;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenTatooineCanyons extends BiomeGenBase {

    public int yPos;


    public BiomeGenTatooineCanyons(int id)
    {
        super(id);

        this.func_150570_a(new Height(1.5F, 0.5F));

        this.func_76739_b(0xFF9933);

        this.func_76745_m();

        // Both fields get redSandstone, so each column walk starts with it as the top block and as
        // the filler.
        this.field_76752_A = RegisterBlocks.redSandstone;
        this.field_76753_B = RegisterBlocks.redSandstone;

        func_76735_a("Tatooine Canyons");

        this.field_76760_I.field_76832_z = -999;
        this.field_76760_I.field_76804_C = 0;
        this.field_76760_I.field_76799_E = 0;
        this.field_76760_I.field_76800_F = 0;
        this.field_76760_I.field_76802_A = 0;

        // The lists are emptied after super(id), so this biome keeps none of the entries they held
        // before.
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

        // Truncation is toward zero. Noise 3.0 with a random part of 0.1 gives 1 + 3 + 0.1 = 4.1,
        // so 4. Noise -9.6 gives -3.2 + 3 + 0.1 = -0.1, so 0, which drops the top block.
        int fillerDepth = (int)(noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        // Masking keeps negative world coordinates in 0..15: x = -3 gives localX 13.
        int localX = x & 15;
        int localZ = z & 15;
        int columnHeight = blocks.length / 256;

        // Walk the column from the top down
        for (int y = 255; y >= 0; y--)
        {
            // The array is laid out column by column. With 65536 entries columnHeight is 256, and
            // localX 4, localZ 5 gives (80 + 4) * 256 + y = 21504 + y.
            int index = (localZ * 16 + localX) * columnHeight + y;

            // A fresh draw per layer makes the floor ragged: y 0 is always replaced, while y 1 to
            // 4 are replaced only when the draw reaches them.
            if (y <= 0 + rand.nextInt(5))
            {
                blocks[index] = Blocks.field_150357_h;
            }
            else
            {
                Block current = blocks[index];

                // An empty slot or a block of Material.field_151579_a resets the run. Blocks other
                // than field_150322_A leave the count as it is.
                if ((current == null) || (current.func_149688_o() == Material.field_151579_a))
                {
                    remainingDepth = -1;
                }
                else if (current == Blocks.field_150322_A)
                {
                    if (remainingDepth == -1)
                    {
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
                        // Below y 63 with no usable top block, func_150564_a picks field_150432_aD
                        // under 0.15 and field_150355_j otherwise. This layer receives that choice
                        // only at y 62.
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
                        if (y >= 62)
                        {
                            blocks[index] = suroceblock;
                            metadata[index] = topblockmeta;
                        }
                        else if (y < 56 - fillerDepth)
                        {
                            // With depth 4, runs starting below y 52 get Blocks.field_150405_ch.
                            // Filler then switches to redSandstone for later runs until a run
                            // starts between 59 and 64.
                            suroceblock = null;
                            fillerblock = RegisterBlocks.redSandstone;
                            blocks[index] = Blocks.field_150405_ch;
                        }
                        else
                        {
                            blocks[index] = fillerblock;
                        }
                    }
                    else if (remainingDepth > 0)
                    {
                        // At most fillerDepth further blocks become filler. Lower blocks of the
                        // run keep their original block.
                        remainingDepth--;
                        blocks[index] = fillerblock;
                    }
                }
            }
        }
    }
}
