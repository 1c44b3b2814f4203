/*
 * Places a small well of martianRelic blocks, water and slabs on marsRock ground. The search first
 * walks y down, then rejects the spot unless the block found is marsRock and no column under the
 * 5x5 area has both lower cells passing func_147437_c; these checks run before any block is set,
 * so a rejected spot stays untouched. The finished piece spans y-1 to y+4 over a 5x5 footprint.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class StructureMartianWell extends WorldGenerator {

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        // Walks down while func_147437_c holds but never below y 2; if cells 80 down to 65 pass
        // the test, a start at 80 stops at 64.
        while (world.func_147437_c(x, y, z) && y > 2) {
            y--;
        }
        Block block = world.func_147439_a(x, y, z);
        if (block != RegisterBlocks.marsRock) return false;

        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // A single such column among the 25 rejects the whole spot.
                if (world.func_147437_c(x + dx, y - 1, z + dz) && world.func_147437_c(x + dx, y - 2, z + dz))
                    return false;
            }
        }
        // Base of the well
        for (int dy = -1; dy <= 0; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    world.func_147449_b(x + dx, y + dy, z + dz, RegisterBlocks.martianRelic);
                }
            }
        }

        // water
        world.func_147465_d(x, y, z, Blocks.field_150358_i, 0, 2);
        // With the line above, these form a plus of five water cells that replaces the centre of
        // the upper base layer, leaving martianRelic at its corners and outer edge.
        world.func_147465_d(x - 1, y, z, Blocks.field_150358_i, 0, 2);
        world.func_147465_d(x + 1, y, z, Blocks.field_150358_i, 0, 2);
        world.func_147465_d(x, y, z - 1, Blocks.field_150358_i, 0, 2);
        world.func_147465_d(x, y, z + 1, Blocks.field_150358_i, 0, 2);

        // ring bottom
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Only the 16 border cells of the 5x5 square at y+1 are set; the inner 3x3 stays
                // open.
                if (dx == -2 || dx == 2 || dz == -2 || dz == 2) {
                    world.func_147465_d(x + dx, y + 1, z + dz, RegisterBlocks.martianRelic, 0, 2);
                }
            }
        }

        // slabs in the ring openings
        world.func_147465_d(x + 2, y + 1, z, Blocks.field_150333_U, 3, 2);
        world.func_147465_d(x - 2, y + 1, z, Blocks.field_150333_U, 3, 2);
        world.func_147465_d(x, y + 1, z + 2, Blocks.field_150333_U, 3, 2);
        world.func_147465_d(x, y + 1, z - 2, Blocks.field_150333_U, 3, 2);

        // top
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // Only the centre of the 3x3 roof at y+4 is martianRelic; the eight cells around
                // it are slabs with value 3.
                if (dx == 0 && dz == 0) {
                    world.func_147465_d(x + dx, y + 4, z + dz, RegisterBlocks.martianRelic, 0, 2);
                } else {

                    // top blocks
                    world.func_147465_d(x + dx, y + 4, z + dz, Blocks.field_150333_U, 3, 2);
                }
            }
        }
        // corner pillars
        for (int dy = 1; dy <= 3; dy++) {
            // The four pillars sit at the diagonal inner cells from y+1 to y+3, just under the
            // roof, and lie inside the ring so they never overlap it.
            world.func_147449_b(x - 1, y + dy, z - 1, RegisterBlocks.martianRelic);
            world.func_147449_b(x - 1, y + dy, z + 1, RegisterBlocks.martianRelic);
            world.func_147449_b(x + 1, y + dy, z - 1, RegisterBlocks.martianRelic);
            world.func_147449_b(x + 1, y + dy, z + 1, RegisterBlocks.martianRelic);
        }


        return true;
    }
}
