// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Places a vein of one block in place of another (stone unless told otherwise). */
public class WorldGenMinable extends WorldGenerator {
    private final Block veinBlock;
    private final int veinSize;
    private final Block replacedBlock;

    public WorldGenMinable(Block block, int count) {
        this(block, count, Blocks.field_150348_b);
    }

    public WorldGenMinable(Block block, int count, Block target) {
        this.veinBlock = block;
        this.veinSize = count;
        this.replacedBlock = target;
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        for (int i = 0; i < this.veinSize; i++) {
            int px = x + random.nextInt(3) - 1;
            int py = y + random.nextInt(3) - 1;
            int pz = z + random.nextInt(3) - 1;
            if (world.func_147439_a(px, py, pz) == this.replacedBlock) {
                world.func_147465_d(px, py, pz, this.veinBlock, 0, 2);
            }
            x = px;
            y = py;
            z = pz;
        }
        return true;
    }
}
