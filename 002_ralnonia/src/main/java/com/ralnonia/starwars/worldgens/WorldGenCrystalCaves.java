/*
 * Scatters kyber crystals of one colour on empty spots in a chunk that touch frozen stone.
 * generateCrystal places each one, storing the touching side as metadata and the colour in the
 * crystal's tile entity.
 */
package com.ralnonia.starwars.worldgens;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenCrystalCaves
{
	public void generate(Block block, int color, World world, Random rand, int chunkX, int chunkZ, int chancesToSpawn, int minHeight, int maxHeight)
	{
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight) throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			int z = chunkZ * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			// Positions that are not empty are skipped, so this loop never overwrites terrain.
			if(world.func_147437_c(x, y, z))
			{
				// Metadata names the side the crystal rests on: 1 for x-1, 2 for x+1, 3 for z-1, 4
				// for z+1, 5 for below and 6 for above. Only the first matching horizontal side is
				// used.
				if(world.func_147439_a(x - 1, y, z) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 1);
				}
				else if(world.func_147439_a(x + 1, y, z) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 2);
				}
				else if(world.func_147439_a(x, y, z - 1) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 3);
				}
				else if(world.func_147439_a(x, y, z + 1) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 4);
				}
				
				// Floor and ceiling are checked with separate ifs, so a match re-places the block:
				// with frozen stone at x-1 and below, the metadata ends as 5.
				if(world.func_147439_a(x, y - 1, z) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 5);
				}
				
				if(world.func_147439_a(x, y + 1, z) == RegisterBlocks.frozenStone)
				{
					generateCrystal(world, color, rand, block, x, y, z, 6);
				}
			}
		}
	}
	
	public void generateCrystal(World world, int color, Random rand, Block block, int x, int y, int z, int metadata)
	{
		world.func_147465_d(x, y, z, block, metadata, 2);
		// The cast expects the placed block to create a TileEntityKyberCrystal; if the tile is
		// null, the crystal is left without a colour.
		TileEntityKyberCrystal tile = (TileEntityKyberCrystal) world.func_147438_o(x, y, z);
		if(tile != null)
		{
			tile.colorID = color;
		}
	}
}
