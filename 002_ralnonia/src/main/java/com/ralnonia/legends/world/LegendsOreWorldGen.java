/*
 * Places the mod's stone and ore veins as each chunk is generated. The constructor builds one
 * generator per block, mostly `WorldGenMinable` veins with a fixed block count. `generate` picks
 * one set of generators by the world's dimension ID: the overworld-style set, magma in dimension
 * -1, or martian relics on Mars. For each generator, `runGenerator` makes a fixed number of random
 * placement attempts inside the chunk between a minimum and maximum height. All the generators
 * share the world's `Random` in call order, so reordering or adding calls changes where every
 * later vein lands for the same seed.
 */
package com.ralnonia.legends.world;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class LegendsOreWorldGen implements IWorldGenerator {

    private WorldGenerator gen_granite;
    private WorldGenerator gen_diorite;
    private WorldGenerator gen_andesite;
    private WorldGenerator gen_magma;
    private WorldGenerator gen_blackIronOre;
    private WorldGenerator gen_redIronOre;
    private WorldGenerator gen_titaniumOre;
    private WorldGenerator gen_platinumOre;
    private WorldGenerator gen_bauxiteOre;
    private WorldGenerator gen_copperOre;
    private WorldGenerator gen_sphaleriteOre;
    private WorldGenerator gen_cassiteriteOre;
    private WorldGenerator gen_tungstenOre;
    private WorldGenerator gen_magnesiteOre;
    private WorldGenerator gen_siliconOre;
    private WorldGenerator gen_limoniteOre;
    private WorldGenerator gen_rubyOre;
    private WorldGenerator gen_sapphireOre;
    private WorldGenerator gen_crystal;
    private WorldGenerator gen_redDiamondOre;
    private WorldGenerator gen_lightningStone;
    private WorldGenerator gen_martianRelic;

    public LegendsOreWorldGen() {
        // The second `WorldGenMinable` argument is the vein's block count, e.g. 20 for granite and
        // 4 for the rarest gems.
        gen_granite = new WorldGenMinable(RegisterBlocks.granite, 20);
        gen_diorite = new WorldGenMinable(RegisterBlocks.diorite, 20);
        gen_andesite = new WorldGenMinable(RegisterBlocks.andesite, 15);
        gen_magma = new WorldGenNether(RegisterBlocks.magma, 15);
        gen_blackIronOre = new WorldGenMinable(RegisterBlocks.blackIronOre, 8);
        gen_redIronOre = new WorldGenMinable(RegisterBlocks.redIronOre,8);
        gen_titaniumOre = new WorldGenMinable(RegisterBlocks.titaniumOre, 6);
        gen_platinumOre = new WorldGenMinable(RegisterBlocks.platinumOre, 5);
        gen_bauxiteOre = new WorldGenMinable(RegisterBlocks.bauxiteOre, 8);
        gen_copperOre = new WorldGenMinable(RegisterBlocks.copperOre, 8);
        gen_sphaleriteOre = new WorldGenMinable(RegisterBlocks.sphaleriteOre, 6);
        gen_cassiteriteOre = new WorldGenMinable(RegisterBlocks.cassiteriteOre, 8);
        gen_tungstenOre = new WorldGenMinable(RegisterBlocks.tungstenOre, 5);
        gen_magnesiteOre = new WorldGenMinable(RegisterBlocks.magnesiteOre, 7);
        gen_siliconOre = new WorldGenMinable(RegisterBlocks.siliconOre, 8);
        gen_limoniteOre = new WorldGenMinable(RegisterBlocks.limoniteOre, 6);
        gen_rubyOre = new WorldGenMinable(RegisterBlocks.rubyOre, 4);
        gen_sapphireOre = new WorldGenMinable(RegisterBlocks.sapphireOre, 4);
        gen_crystal = new WorldGenSingleMinable(RegisterBlocks.crystal);
        gen_redDiamondOre = new WorldGenMinable(RegisterBlocks.redDiamondOre, 4);
        gen_lightningStone = new WorldGenMinable(RegisterBlocks.lightningOre, 4);
        gen_martianRelic = new WorldGenMars(RegisterBlocks.martianRelic, 2);
    }

    /**
     * The first branch also needs the `generateModdedOres` game rule, while dimensions -1 and 1
     * are always kept out of it. The magma and relic branches are reached through `else if`, so
     * they do not check that game rule. `earthOresExpansion` is read as a static field, not as a
     * per-world game rule.
     */
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {

        // overworld ores: the earth dimension, or with the expansion option any dimension the mod does not manage
        if((world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() || (LegendsGameRules.earthOresExpansion &&
                LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null))
                && world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1
                && world.func_82736_K().func_82766_b(LegendsGameRules.generateModdedOres)) {
            // Each call passes attempts per chunk, then the minimum and maximum Y. Granite gets 30
            // attempts anywhere in 0..80, while red diamond gets 5 attempts in 0..12.
            runGenerator(gen_granite, world, rand, chunkX, chunkZ, 30, 0, 80);
            runGenerator(gen_diorite, world, rand, chunkX, chunkZ, 30, 0, 80);
            runGenerator(gen_andesite, world, rand, chunkX, chunkZ, 30, 0, 80);
            runGenerator(gen_limoniteOre, world, rand, chunkX, chunkZ, 21, 0, 60);
            runGenerator(gen_blackIronOre, world, rand, chunkX, chunkZ, 20, 0, 64);
            runGenerator(gen_redIronOre, world, rand, chunkX, chunkZ, 18, 0, 60);
            runGenerator(gen_siliconOre, world, rand, chunkX, chunkZ, 17, 0, 25);
            runGenerator(gen_cassiteriteOre, world, rand, chunkX, chunkZ, 16, 0, 56);
            runGenerator(gen_copperOre, world, rand, chunkX, chunkZ, 16, 0, 45);
            runGenerator(gen_sphaleriteOre, world, rand, chunkX, chunkZ, 16, 0, 28);
            runGenerator(gen_titaniumOre, world, rand, chunkX, chunkZ, 15, 0, 56);
            runGenerator(gen_magnesiteOre, world, rand, chunkX, chunkZ, 14, 0, 57);
            runGenerator(gen_bauxiteOre, world, rand, chunkX, chunkZ, 10, 0, 58);
            runGenerator(gen_lightningStone, world, rand, chunkX, chunkZ, 10, 0, 45);
            runGenerator(gen_platinumOre, world, rand, chunkX, chunkZ, 10, 0, 22);
            runGenerator(gen_tungstenOre, world, rand, chunkX, chunkZ, 8, 0, 37);
            runGenerator(gen_rubyOre, world, rand, chunkX, chunkZ, 6, 0, 15);
            runGenerator(gen_sapphireOre, world, rand, chunkX, chunkZ, 6, 0, 18);
            runGenerator(gen_crystal, world, rand, chunkX, chunkZ, 5, 0, 23);
            runGenerator(gen_redDiamondOre, world, rand, chunkX, chunkZ, 5, 0, 12);
        }

        else if(world.field_73011_w.field_76574_g == -1) {
            // Magma gets 30 attempts per chunk in the narrow band Y 23 to 37.
            runGenerator(gen_magma, world, rand, chunkX, chunkZ, 30, 23, 37);
        }

        else if(world.field_73011_w.field_76574_g == RegisterDimensions.mars.getID()) {
            // Martian relics get a single attempt per chunk at Y 45 to 50.
            runGenerator(gen_martianRelic, world, rand, chunkX, chunkZ, 1, 45, 50);
        }

    }

    /**
     * Heights must satisfy 0 ≤ `minHeight` ≤ `maxHeight` ≤ 256, otherwise it throws. Both bounds
     * are inclusive: for 0..80, `heightDiff` is 81 and `y` falls in 0..80. X and Z are spread
     * across the chunk's own 16×16 columns, from `chunkX * 16` to `chunkX * 16 + 15`. Each attempt
     * draws x, then z, then y from `rand` before the generator consumes more.
     */
    private void runGenerator(WorldGenerator generator, World world, Random rand, int chunkX, int chunkZ,
                              int chancesToSpawn, int minHeight, int maxHeight) {
        if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
            throw new IllegalArgumentException(
                    "Illegal Height Arguments for WorldGenerator");

        int heightDiff = maxHeight - minHeight + 1;
        for (int i = 0; i < chancesToSpawn; i++) {
            int x = chunkX * 16 + rand.nextInt(16);
            int z = chunkZ * 16 + rand.nextInt(16);
            int y = minHeight + rand.nextInt(heightDiff);
            generator.func_76484_a(world, rand, x, y, z);
        }
    }
}
