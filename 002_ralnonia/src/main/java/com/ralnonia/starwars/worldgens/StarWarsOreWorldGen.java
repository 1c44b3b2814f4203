/*
 * Adds kyber crystal deposits to each generated chunk, choosing the crystal colours by the world's
 * dimension id. The earth dimension is ruled out first. Ilum chunks then get twelve blue, green
 * and yellow passes through the shared crystal-cave generator, and hurikane chunks get three
 * purple passes through the hurikane variant. Every pass draws its positions from the same Random,
 * so reordering or adding calls moves where each later colour lands for a given seed. The private
 * runGenerator helper uses the same random position scheme for a plain WorldGenerator.
 */
package com.ralnonia.starwars.worldgens;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.management.LightsaberColorIndex;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;

public class StarWarsOreWorldGen implements IWorldGenerator
{
	/**
	 * Neither generator holds any fields, so one instance of each is reused for every chunk.
	 */
	private WorldGenCrystalCaves gen_crystalCave = new WorldGenCrystalCaves();
	private WorldGenHurikaneCrystalCaves gen_hurikaneCrystalCave = new WorldGenHurikaneCrystalCaves();
	
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		if (world.field_73011_w.field_76574_g != RegisterDimensions.earth.getID())
		{
			if (world.field_73011_w.field_76574_g == RegisterStarWarsPlanets.ilum.getID())
			{				
				// Each call makes 20 placement attempts for one colour between heights 0 and 45
				// inclusive; arctic blue gets 50 attempts and the yellows only 5, which sets how
				// rare each colour is.
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_dark, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_light, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_arctic, world, rand, chunkX, chunkZ, 50, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_lime, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_mint, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_viridian, world, rand, chunkX, chunkZ, 20, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow, world, rand, chunkX, chunkZ, 5, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_bloom, world, rand, chunkX, chunkZ, 5, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_amber, world, rand, chunkX, chunkZ, 5, 0, 45);
				gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_canary, world, rand, chunkX, chunkZ, 5, 0, 45);
			}
			else if (world.field_73011_w.field_76574_g == RegisterStarWarsPlanets.hurikane.getID())
			{				
				// Hurikane passes reach up to height 68, and their crystals attach to stone rather
				// than frozen stone.
				gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple, world, rand, chunkX, chunkZ, 20, 0, 68);
				gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple_derelict, world, rand, chunkX, chunkZ, 20, 0, 68);
				gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple_amethyst, world, rand, chunkX, chunkZ, 20, 0, 68);
			}
		}
	}
	
	private void runGenerator(WorldGenerator generator, World world, Random rand, int chunkX, int chunkZ, int chancesToSpawn, int minHeight, int maxHeight)
	{
		// Rejects heights below 0, above 256, or with the minimum above the maximum, before any
		// random numbers are drawn.
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight) throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// The +1 makes maxHeight reachable because nextInt excludes its bound: a range of 0 to 45
		// gives 46 possible values.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++)
		{
			// x and z stay inside the current chunk; for example, chunkX 3 gives x from 48 to 63.
			int x = chunkX * 16 + rand.nextInt(16);
			int z = chunkZ * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			generator.func_76484_a(world, rand, x, y, z);
		}
	}
}
