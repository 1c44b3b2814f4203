/*
 * Places one block at the exact given position, but only where the block already there reports
 * that it can be replaced for the target block.
 */
package com.ralnonia.superheroes.worldgens;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenQuantumRealm extends WorldGenerator{

	private Block block;
	private int blockmeta;
	private Block target;

	/**
	 * meta is used when setting the block; the shorter constructors default it to 0 and the target
	 * to Blocks.field_150350_a.
	 */
	public WorldGenQuantumRealm(Block block, int meta, Block target) {
		this.block = block;
		blockmeta = meta;
		this.target = target;
	}

	public WorldGenQuantumRealm(Block block, Block target) {
		this(block, 0, target);
	}
	
	public WorldGenQuantumRealm(Block block) {
		this(block, Blocks.field_150350_a);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		if (world.func_147439_a(x, y, z).isReplaceableOreGen(world, x, y, z, target))
		{
			world.func_147465_d(x, y, z, block, blockmeta, 2);
		}
		// Returns true even when the check failed and nothing was placed.
		return true;
	}

}
