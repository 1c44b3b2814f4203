// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Places a vein of one block in place of another (stone unless told otherwise). */
public class WorldGenMinable extends WorldGenerator {
    private final Block field_150519_a;
    private final int field_76541_b;
    private final Block field_150518_c;

    public WorldGenMinable(Block block, int count) {
        this(block, count, Blocks.field_150348_b);
    }

    public WorldGenMinable(Block block, int count, Block target) {
        this.field_150519_a = block;
        this.field_76541_b = count;
        this.field_150518_c = target;
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        for (int i = 0; i < this.field_76541_b; i++) {
            int px = x + random.nextInt(3) - 1;
            int py = y + random.nextInt(3) - 1;
            int pz = z + random.nextInt(3) - 1;
            if (world.func_147439_a(px, py, pz) == this.field_150518_c) {
                world.func_147465_d(px, py, pz, this.field_150519_a, 0, 2);
            }
            x = px;
            y = py;
            z = pz;
        }
        return true;
    }
}
