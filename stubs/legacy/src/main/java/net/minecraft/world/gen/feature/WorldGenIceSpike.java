// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A spike of packed ice standing on snow. */
public class WorldGenIceSpike extends WorldGenerator {
    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        while (y > 2 && world.func_147437_c(x, y, z)) {
            y--;
        }
        if (world.func_147439_a(x, y, z) != Blocks.field_150433_aE) {
            return false;
        }
        int height = random.nextInt(4) + 7;
        for (int i = 1; i <= height; i++) {
            world.func_147465_d(x, y + i, z, Blocks.field_150403_cj, 0, 2);
        }
        return true;
    }
}
