// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Scatters a flower block with its metadata on free spots around a point where it can stay. */
public class WorldGenFlowers extends WorldGenerator {
    private Block block;
    private int meta;

    public WorldGenFlowers(Block block) {
        this.block = block;
    }

    /** Sets the flower block and metadata the next generation places. */
    public void func_150550_a(Block block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        for (int i = 0; i < 64; i++) {
            int px = x + random.nextInt(8) - random.nextInt(8);
            int py = y + random.nextInt(4) - random.nextInt(4);
            int pz = z + random.nextInt(8) - random.nextInt(8);
            if (world.func_147437_c(px, py, pz) && this.block.func_149718_j(world, px, py, pz)) {
                world.func_147465_d(px, py, pz, this.block, this.meta, 2);
            }
        }
        return true;
    }
}
