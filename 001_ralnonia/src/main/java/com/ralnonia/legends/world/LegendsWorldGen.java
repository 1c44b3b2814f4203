/*
 * Places mod ore and stone veins as chunks generate, as an IWorldGenerator called per chunk with
 * one shared Random. generate picks a set of generators from the world's dimension ID and the game
 * rules, then hands each one to runGenerator with an attempt count and an inclusive height range.
 * runGenerator scatters that many attempts over random columns inside the chunk. Every call draws
 * from the same Random, so the order of the runGenerator calls fixes where each vein lands for a
 * given seed; reordering or inserting a call shifts every later placement.
 */
package com.ralnonia.legends.world;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class LegendsWorldGen implements IWorldGenerator
{

	/**
	 * Each generator is built once and reused for every chunk. The integer is the vein size given
	 * to WorldGenMinable, and a third argument, where present, is the block the veins replace.
	 */
	private WorldGenerator gen_granite = new WorldGenMinable(RegisterBlocks.granite, 10);
	private WorldGenerator gen_diorite = new WorldGenMinable(RegisterBlocks.diorite, 10);
	private WorldGenerator gen_andesite = new WorldGenMinable(RegisterBlocks.andesite, 8);
	private WorldGenerator gen_magma = new WorldGenMinable(RegisterBlocks.magma, 33, Blocks.field_150424_aL);
	private WorldGenerator gen_blackIronOre = new WorldGenMinable(RegisterBlocks.blackIronOre, 8);
	private WorldGenerator gen_redIronOre = new WorldGenMinable(RegisterBlocks.redIronOre, 8);
	private WorldGenerator gen_titaniumOre = new WorldGenMinable(RegisterBlocks.titaniumOre, 6);
	private WorldGenerator gen_platinumOre = new WorldGenMinable(RegisterBlocks.platinumOre, 5);
	private WorldGenerator gen_bauxiteOre = new WorldGenMinable(RegisterBlocks.bauxiteOre, 8);
	private WorldGenerator gen_copperOre = new WorldGenMinable(RegisterBlocks.copperOre, 8);
	private WorldGenerator gen_sphaleriteOre = new WorldGenMinable(RegisterBlocks.sphaleriteOre, 6);
	private WorldGenerator gen_cassiteriteOre = new WorldGenMinable(RegisterBlocks.cassiteriteOre, 8);
	private WorldGenerator gen_tungstenOre = new WorldGenMinable(RegisterBlocks.tungstenOre, 5);
	private WorldGenerator gen_magnesiteOre = new WorldGenMinable(RegisterBlocks.magnesiteOre, 7);
	private WorldGenerator gen_siliconOre = new WorldGenMinable(RegisterBlocks.siliconOre, 8);
	private WorldGenerator gen_silverOre = new WorldGenMinable(RegisterBlocks.silverOre, 9);
	private WorldGenerator gen_rubyOre = new WorldGenMinable(RegisterBlocks.rubyOre, 4);
	private WorldGenerator gen_sapphireOre = new WorldGenMinable(RegisterBlocks.sapphireOre, 4);
	/**
	 * Crystal uses WorldGenSingleMinable, which takes no size argument here.
	 */
	private WorldGenerator gen_crystal = new WorldGenSingleMinable(RegisterBlocks.crystal);
	private WorldGenerator gen_redDiamondOre = new WorldGenMinable(RegisterBlocks.redDiamondOre, 4);
	private WorldGenerator gen_lightningStone = new WorldGenMinable(RegisterBlocks.lightningOre, 4);
	private WorldGenerator gen_martianRelic = new WorldGenMinable(RegisterBlocks.martianRelic, 4, RegisterBlocks.marsRock);
	private WorldGenerator gen_netherGoldOre = new WorldGenMinable(RegisterBlocks.netherGoldOre, 16, Blocks.field_150424_aL);
	/**
	 * The four debris generators differ only in vein size (3 or 2) and in the block they replace,
	 * so the dimension -1 branch and the hell branch each get one larger and one smaller debris
	 * pass.
	 */
	private WorldGenerator gen_ancientDebris = new WorldGenMinable(RegisterBlocks.ancientDebris, 3, Blocks.field_150424_aL); 
	private WorldGenerator gen_ancientDebrisAddon = new WorldGenMinable(RegisterBlocks.ancientDebris, 2, Blocks.field_150424_aL);
	private WorldGenerator gen_ancientDebrisUnderworld = new WorldGenMinable(RegisterBlocks.ancientDebris, 3, Blocks.field_150425_aM);
	private WorldGenerator gen_ancientDebrisAddonUnderworld = new WorldGenMinable(RegisterBlocks.ancientDebris, 2, Blocks.field_150425_aM);
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator,
	        IChunkProvider chunkProvider)
	{
		// These are reassigned before every call. veinsX is an attempt count, not a promised
		// number of veins, because a generator may place nothing at a chosen spot.
		int veinsX = 0;
		int minY = 0;
		int maxY = 0;
		
		// Overworld-like dimensions, never the vanilla Nether or End, and only when the game rule allows it
		if((world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() ||
				world.field_73011_w.field_76574_g == RegisterDimensions.imortus.getID() || 
				LegendsGameRules.earthOresExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null) && world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1 && world.func_82736_K().func_82766_b(LegendsGameRules.generateModdedOres))
		{
			// Example: veinsX 20 with range 0 to 80 makes 20 attempts per stone type, each at a
			// height drawn uniformly from the 81 values 0 to 80.
			veinsX = 20;
			minY = 0;
			maxY = 80;
			runGenerator(gen_granite, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			runGenerator(gen_diorite, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			runGenerator(gen_andesite, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 18;
			minY = 0;
			maxY = 64;
			runGenerator(gen_blackIronOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 18;
			minY = 0;
			maxY = 60;
			runGenerator(gen_redIronOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 17;
			minY = 0;
			maxY = 25;
			runGenerator(gen_siliconOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 16;
			minY = 0;
			maxY = 56;
			runGenerator(gen_cassiteriteOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 16;
			minY = 0;
			maxY = 45;
			runGenerator(gen_copperOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 16;
			minY = 0;
			maxY = 28;
			runGenerator(gen_sphaleriteOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 15;
			minY = 0;
			maxY = 56;
			runGenerator(gen_titaniumOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 14;
			minY = 0;
			maxY = 57;
			runGenerator(gen_magnesiteOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 10;
			minY = 0;
			maxY = 58;
			runGenerator(gen_bauxiteOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 10;
			minY = 0;
			maxY = 22;
			runGenerator(gen_platinumOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 8;
			minY = 0;
			maxY = 37;
			runGenerator(gen_tungstenOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 7;
			minY = 0;
			maxY = 25;
			runGenerator(gen_silverOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 4;
			minY = 0;
			maxY = 23;
			runGenerator(gen_crystal, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 2;
			minY = 0;
			maxY = 18;
			runGenerator(gen_sapphireOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 2;
			minY = 0;
			maxY = 15;
			runGenerator(gen_rubyOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 2;
			minY = 0;
			maxY = 45;
			runGenerator(gen_lightningStone, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 1;
			minY = 0;
			maxY = 12;
			runGenerator(gen_redDiamondOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
		}

		// Each of the ifs below is tested separately rather than as else-if, so a dimension
		// matching more than one condition gets every matching pass.
		if (world.field_73011_w.field_76574_g == -1)
		{
			veinsX = 10;
			minY = 10;
			maxY = 117;
			runGenerator(gen_netherGoldOre, world, random, chunkX, chunkZ, veinsX, minY, maxY);

			veinsX = 4;
			minY = 0;
			maxY = 36;
			runGenerator(gen_magma, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 3;
			minY = 8;
			maxY = 22;
			runGenerator(gen_ancientDebris, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			// The smaller debris pass spans 9 to 119, which covers heights that the 8 to 22 pass
			// cannot reach.
			veinsX = 2;
			minY = 9;
			maxY = 119;
			runGenerator(gen_ancientDebrisAddon, world, random, chunkX, chunkZ, veinsX, minY, maxY);
		}

		// These are the same magma and debris passes as dimension -1, but without gold, and the
		// debris replaces field_150425_aM instead.
		if (world.field_73011_w.field_76574_g == RegisterDimensions.hell.getID())
		{
			veinsX = 4;
			minY = 0;
			maxY = 36;
			runGenerator(gen_magma, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 3;
			minY = 8;
			maxY = 22;
			runGenerator(gen_ancientDebrisUnderworld, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
			veinsX = 2;
			minY = 9;
			maxY = 119;
			runGenerator(gen_ancientDebrisAddonUnderworld, world, random, chunkX, chunkZ, veinsX, minY, maxY);
			
		}
		
		// One attempt per chunk between heights 40 and 50. The relic replaces only marsRock, so it
		// appears only where that block sits.
		if(world.field_73011_w.field_76574_g == RegisterDimensions.mars.getID())
		{
			veinsX = 1;
			minY = 40;
			maxY = 50;
			runGenerator(gen_martianRelic, world, random, chunkX, chunkZ, veinsX, minY, maxY);
		}
	}


	/**
	 * Makes chancesToSpawn placement attempts for one generator within this chunk. Heights must
	 * satisfy 0 ≤ minHeight ≤ maxHeight ≤ 256, or IllegalArgumentException is thrown; every call
	 * in generate stays within this.
	 */
	private void runGenerator(WorldGenerator generator, World world, Random rand, int chunkX, int chunkZ,
	        int chancesToSpawn, int minHeight, int maxHeight)
	{
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
			throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

		// The plus one makes maxHeight reachable: min 9 and max 119 give nextInt(111), so y runs
		// from 9 to 119.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++)
		{
			// rand.nextInt(16) keeps x and z inside the 16-block column that starts at chunkX*16;
			// for example, chunkX 3 gives x from 48 to 63.
			int x = chunkX * 16 + rand.nextInt(16);
			int z = chunkZ * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			generator.func_76484_a(world, rand, x, y, z);
		}
	}
}
