/*
 * Places this.block into a flat disc around a point. If the starting block's material is
 * Material.field_151586_h, it picks a radius and scans a square of that half-width. For columns
 * inside the circle, it replaces any of three listed block types across three layers.
 */
package com.ralnonia.legends.world;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenUnderwater extends WorldGenerator {

    private Block block;
    private int numberOfBlocks;

    public WorldGenUnderwater(Block block, int meta) {
        this.block = block;
        this.numberOfBlocks = meta;
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        if (world.func_147439_a(x, y, z).func_149688_o() != Material.field_151586_h)
            return false;
        else {
            // numberOfBlocks must be greater than 2, since Random.nextInt throws on a bound of
            // zero or less. With 6, nextInt(4)+2 gives a radius of 2 to 5.
            int radius = rand.nextInt(numberOfBlocks - 2) + 2;
            byte verticalRange = 1;

            for (int ix = x - radius; ix <= x + radius; ix++)
                for (int iz = z - radius; iz <= z + radius; iz++) {
                    int dx = ix - x;
                    int dz = iz - z;
                    // Circle test without square roots: radius 3 accepts dx 2, dz 2 (8 ≤ 9) but
                    // rejects dx 3, dz 1 (10 > 9).
                    if (dx * dx + dz * dz <= radius * radius)
                        for (int iy = y - verticalRange; iy <= y + verticalRange; iy++) {
                            Block block = world.func_147439_a(ix, iy, iz);
                            if (block == Blocks.field_150346_d || block == Blocks.field_150354_m || block == RegisterBlocksHorror.preservedDevonianRemains)
                                world.func_147465_d(ix, iy, iz, this.block, 0, 2);
                        }
                }

            return true;
        }
    }
}
