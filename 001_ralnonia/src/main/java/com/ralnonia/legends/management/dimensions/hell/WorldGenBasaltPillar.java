package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.blocks.RegisterBlocks;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A basalt pillar of the soul valley, standing on the ground at the given column: 3 to 9 blocks
 * tall, built up through air only.
 */
public class WorldGenBasaltPillar extends WorldGenerator {

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        // Moves down while the check holds, but never below y = 2, as the blackstone patches do.
        while(world.func_147437_c(x, y, z) && y > 2) {
            --y;
        }

        int height = rand.nextInt(7) + 3;
        for(int k = y + 1; k <= y + height && world.func_147437_c(x, k, z); ++k) {
            world.func_147465_d(x, k, z, RegisterBlocks.basalt, 0, 2);
        }
        return true;
    }
}
