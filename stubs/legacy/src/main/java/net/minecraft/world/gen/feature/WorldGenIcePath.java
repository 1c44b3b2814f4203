// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A patch of packed ice laid over the dirt and snow of the ground, out to a random radius. */
public class WorldGenIcePath extends WorldGenerator {
    private final int radius;

    public WorldGenIcePath(int radius) {
        this.radius = radius;
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        while (y > 2 && world.func_147437_c(x, y, z)) {
            y--;
        }
        if (world.func_147439_a(x, y, z) != Blocks.field_150433_aE) {
            return false;
        }
        int r = random.nextInt(this.radius - 1) + 2;
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx * dx + dz * dz > r * r) {
                    continue;
                }
                for (int dy = -1; dy <= 1; dy++) {
                    Block block = world.func_147439_a(x + dx, y + dy, z + dz);
                    if (block == Blocks.field_150346_d || block == Blocks.field_150433_aE || block == Blocks.field_150432_aD) {
                        world.func_147465_d(x + dx, y + dy, z + dz, Blocks.field_150403_cj, 0, 2);
                    }
                }
            }
        }
        return true;
    }
}
