// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** The savanna tree: a trunk of 5 to 7 of the second log kind under a crown of its leaves. */
public class WorldGenSavannaTree extends WorldGenAbstractTree {
    public WorldGenSavannaTree(boolean notify) {
        super(notify);
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        return growTree(world, x, y, z, Blocks.field_150363_s, Blocks.field_150361_u, 0, 5 + random.nextInt(3));
    }
}
