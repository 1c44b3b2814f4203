/*
 * Scatters kyber crystals of one colour on random empty positions in a chunk that touch a
 * Blocks.field_150348_b block. The touching side is recorded as block metadata and the colour in
 * the crystal's tile entity.
 */
package com.ralnonia.starwars.worldgens;

import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenHurikaneCrystalCaves
{
	public void generate(Block block, int color, World world, Random rand, int chunkX, int chunkZ, int chancesToSpawn, int minHeight, int maxHeight)
	{
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight) throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// Adding 1 keeps maxHeight inclusive: a minimum of 0 and a maximum of 68 give y values
		// from 0 to 68.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			int z = chunkZ * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			if(world.func_147437_c(x, y, z))
			{
				// The horizontal sides use else-if, so only the first match among x-1, x+1, z-1
				// and z+1 (metadata 1 to 4) is placed.
				if(world.func_147439_a(x - 1, y, z) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 1);
				}
				else if(world.func_147439_a(x + 1, y, z) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 2);
				}
				else if(world.func_147439_a(x, y, z - 1) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 3);
				}
				else if(world.func_147439_a(x, y, z + 1) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 4);
				}
				
				// Floor (5) and ceiling (6) are checked independently and place the block again,
				// so the last match decides the final metadata.
				if(world.func_147439_a(x, y - 1, z) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 5);
				}
				
				if(world.func_147439_a(x, y + 1, z) == Blocks.field_150348_b)
				{
					generateCrystal(world, color, rand, block, x, y, z, 6);
				}
			}
		}
	}
	
	public void generateCrystal(World world, int color, Random rand, Block block, int x, int y, int z, int metadata)
	{
		// Flag 2 sends the change to clients. The tile entity is read only after the block exists,
		// so it belongs to the new crystal.
		world.func_147465_d(x, y, z, block, metadata, 2);
		TileEntityKyberCrystal tile = (TileEntityKyberCrystal) world.func_147438_o(x, y, z);
		if(tile != null)
		{
			tile.colorID = color;
		}
	}
}
