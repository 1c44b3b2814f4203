// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** The common tree: a trunk of 4 to 6 logs under a crown of leaves. */
public class WorldGenTrees extends WorldGenAbstractTree {
    public WorldGenTrees(boolean notify) {
        super(notify);
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        return growTree(world, x, y, z, Blocks.field_150364_r, Blocks.field_150362_t, 0, 4 + random.nextInt(3));
    }
}
