/*
 * World generator that turns a flat disc of certain ground blocks into blackstone around a start
 * point. It first walks y down while func_147437_c reports true, never below 2, then replaces
 * matching blocks in three layers of a circle whose radius is random and below maxSize.
 */
package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenBlackstone extends WorldGenerator {

    private Block block = RegisterBlocks.blackstone;
    private int maxSize;

    public WorldGenBlackstone(int i) {
        this.maxSize = i;

    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        while(world.func_147437_c(x, y, z) && y > 2) {
            --y;
        }

        // The radius runs from 2 to maxSize - 1, and maxSize must exceed 2 because nextInt rejects
        // a bound of zero or less.
        int xzRadius = rand.nextInt(maxSize - 2) + 2;
        byte heightRadius = 1;

        for(int k = x - xzRadius; k <= x + xzRadius; ++k) {
            for(int l = z - xzRadius; l <= z + xzRadius; ++l) {
                int dx = k - x;
                int dz = l - z;

                // Circle test for radius 3: dx=2, dz=2 is kept (8 <= 9), while dx=3, dz=1 is
                // dropped (10 > 9).
                if(dx * dx + dz * dz <= xzRadius * xzRadius) {
                    for(int blockY = y - heightRadius; blockY <= y + heightRadius; ++blockY) {
                        Block block1 = world.func_147439_a(k, blockY, l);
                        if(block1 == Blocks.field_150346_d || block1 == Blocks.field_150425_aM || block1 == RegisterBlocks.soulSoil) {
                            world.func_147465_d(k, blockY, l, this.block, 0, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
