package com.ralnonia.starwars.galactic.planets.tython;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * The big trees of Tython's forest (BiomeGenTythonForest picks one four times in ten): a trunk of
 * 8 to 12 logs under a crown of leaves.
 */
public class WorldGenBigTythoonTree extends WorldGenAbstractTree {

	public WorldGenBigTythoonTree(boolean notify) {
		super(notify);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		return growTree(world, x, y, z, Blocks.field_150364_r, Blocks.field_150362_t, 0, 8 + random.nextInt(5));
	}
}
