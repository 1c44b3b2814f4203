/*
 * Scatters modded ore blocks into newly generated chunks, choosing which generators run from the
 * world's dimension ID. The constructor builds one generator per block. generate picks a branch
 * and passes each generator to runGenerator, which turns an attempt count into random positions
 * inside the chunk and calls the generator's placement method at each one.
 */
package com.ralnonia.superheroes.worldgens;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.world.WorldGenSingleMinable;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class SuperHeroesWorldGen implements IWorldGenerator{

	/**
	 * One generator per placed block, built once in the constructor and reused for every chunk.
	 */
	private WorldGenerator gen_kryptonite;
	private WorldGenerator gen_gamma;
	private WorldGenerator gen_palladium;
	private WorldGenerator gen_vibranium;
	private WorldGenerator gen_kryptonChunk;
	private WorldGenerator gen_atom;

	public SuperHeroesWorldGen()
	{
		this.gen_kryptonite = new WorldGenSingleMinable(RegisterBlocksSuperHeroes.kryptonite);
		this.gen_gamma = new WorldGenSingleMinable(RegisterBlocksSuperHeroes.gamma);
		this.gen_palladium = new WorldGenMinable(RegisterBlocksSuperHeroes.palladiumOre,4);
		this.gen_vibranium = new WorldGenMinable(RegisterBlocksSuperHeroes.vibraniumOre,6);
		this.gen_kryptonChunk = new WorldGenMinable(RegisterBlocksSuperHeroes.kryptonChunk,6);
		this.gen_atom = new WorldGenQuantumRealm(RegisterBlocksSuperHeroes.atomParticle);
	}

	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Ores go in when the dimension is earth, or when earthOresExpansion is on and
		// LegendsDimensionManager has no dimension for the ID. IDs -1 and 1 are excluded, and the
		// world rule named by generateModdedOres must hold. The wakanda and quantumRealm branches
		// are reached only when this test fails.
		if ((world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() || (LegendsGameRules.earthOresExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null))
				&& world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1 && world.func_82736_K().func_82766_b(LegendsGameRules.generateModdedOres))
		{
			// The arguments are attempts per chunk, then an inclusive height range; palladium, for
			// example, tries 8 times between y 0 and 45.
			this.runGenerator(this.gen_palladium, world, rand, chunkX, chunkZ, 8, 0, 45);
			this.runGenerator(this.gen_kryptonChunk, world, rand, chunkX, chunkZ, 6, 45, 95);
			this.runGenerator(this.gen_gamma, world, rand, chunkX, chunkZ, 4, 0, 15);
			this.runGenerator(this.gen_kryptonite, world, rand, chunkX, chunkZ, 1, 0, 1);
		}
		else if (world.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.wakanda.getID())
		{			
			this.runGenerator(this.gen_vibranium, world, rand, chunkX, chunkZ, 10, 0, 45);
		}
		else if (world.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.quantumRealm.getID())
		{
			this.runGenerator(this.gen_atom, world, rand, chunkX, chunkZ, 5, 0, 256);
		}
	}

	private void runGenerator(WorldGenerator generator, World world, Random rand, int chunkX,
			int chunkZ, int chancesToSpawn, int minHeight, int maxHeight)
	{
		// Rejects a range below 0, above 256 or inverted before any random draw, so 256 itself is
		// allowed.
		if(minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
			throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// The plus one makes maxHeight reachable: 0 to 45 gives nextInt(46), so y falls between 0
		// and 45.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++)
		{
			// Chunk 3 covers x 48 to 63, so nextInt(16) keeps every attempt inside that chunk.
			int x = chunkX * 16 + rand.nextInt(16);
			int z = chunkZ * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			generator.func_76484_a(world, rand, x, y, z);
		}
	}

}
