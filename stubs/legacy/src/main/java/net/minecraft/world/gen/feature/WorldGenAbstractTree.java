// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;


import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A tree generator: a trunk of logs from the ground with a crown of leaves on top. */
public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
    }

    /** Grows a trunk of the given height at x, y, z with a leaf crown of radius 2 round its top. */
    protected boolean growTree(World world, int x, int y, int z, Block log, Block leaves, int meta, int height) {
        if (y < 1 || y + height + 1 >= 256 || !world.func_147437_c(x, y, z)) {
            return false;
        }
        for (int dy = height - 2; dy <= height; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (world.func_147437_c(x + dx, y + dy, z + dz)) {
                        world.func_147465_d(x + dx, y + dy, z + dz, leaves, meta, 2);
                    }
                }
            }
        }
        for (int dy = 0; dy < height; dy++) {
            world.func_147465_d(x, y + dy, z, log, meta, 2);
        }
        return true;
    }
}
