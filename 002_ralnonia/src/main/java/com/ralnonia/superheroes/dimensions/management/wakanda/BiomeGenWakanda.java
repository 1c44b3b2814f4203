/*
 * Defines the Wakanda biome: flat height, fixed top and filler blocks, spawn entries for Wakandan
 * natives and soldiers, and a custom tree choice. For each chunk, decoration first runs the
 * standard decorator. It then makes successive random rolls that lead to at most one of three
 * outcomes: a village, a batch of Hut1 attempts, or a batch of Hut2 attempts.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.legends.management.LegendsStructures;
import com.ralnonia.legends.management.biomes.RegisterBiomes;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanNative;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;

public class BiomeGenWakanda extends BiomeGenBase {
    /**
     * One shared generator instance, returned by every call to func_150567_a that picks it.
     */
    private static final WorldGenSavannaTree field_150627_aC = new WorldGenSavannaTree(false);
    public int yPos;

    public BiomeGenWakanda(int id) {
        super(id);
        this.func_150570_a(RegisterBiomes.height_Flat);
        this.field_76749_E = 0.0F;
        this.field_76752_A = Blocks.field_150349_c;
        this.field_76753_B = Blocks.field_150346_d;

        field_76760_I.field_76832_z = 1;
        field_76760_I.field_76802_A = 4;
        field_76760_I.field_76803_B = 20;

        // Weights 100 and 10 make a native pick about ten times as likely as a soldier; group
        // sizes are 1 to 6 natives or 1 to 2 soldiers.
        this.field_76762_K.add(new SpawnListEntry(EntityWakandanNative.class, 100, 1, 6));
        this.field_76762_K.add(new SpawnListEntry(EntityWakandanSoldier.class, 10, 1, 2));

        this.func_76735_a("Wakanda");

    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        // nextInt(5) > 0 holds for 1 to 4, so the shared tree comes back 4 times in 5 and
        // field_76757_N once in 5.
        return rand.nextInt(5) > 0 ? field_150627_aC : field_76757_N;
    }

    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
        // The standard decorator runs before any structure roll.
        this.field_76760_I.func_150512_a(world, rand, this, chunkX, chunkZ);

        // The 100 by 75 by 100 extent that canSpawnHere checks before the village is placed.
        Vec3 size = Vec3.func_72443_a(100, 75, 100);
        // Roll of 1 in 500. If it hits but canSpawnHere refuses the spot, nothing else is placed
        // in this chunk, because both hut branches are else-branches.
        if (rand.nextInt(500) == 0) {
            if (DimensionHelper.canSpawnHere(world, Vec3.func_72443_a(chunkX, world.func_72976_f(chunkX, chunkZ), chunkZ), size)) {
                // chunkX and chunkZ are used directly as block coordinates, and the village starts
                // 23 below the height func_72976_f gives there.
                LegendsStructures.getWakandanVillage().generate(world, chunkX, world.func_72976_f(chunkX, chunkZ) - 23, chunkZ);
            }
        } else if (rand.nextInt(100) <= 30) {
            // 100 attempts. Each uses X and Z within 16 of the chunk coordinates and a Y from 0 to
            // 79, with a new generator per attempt.
            for (int rarity = 0; rarity < 100; rarity++) {
                int randPosX = chunkX + rand.nextInt(16);
                int randPosY = rand.nextInt(80);
                int randPosZ = chunkZ + rand.nextInt(16);
                new WorldGenWakandanHut1().func_76484_a(world, rand, randPosX, randPosY, randPosZ);
            }
        } else if (rand.nextInt(100) > 40) {
            if (rand.nextInt(100) < 50) {
                for (int rarity = 0; rarity < 100; rarity++) {
                    int randPosX = chunkX + rand.nextInt(16);
                    int randPosY = rand.nextInt(80);
                    int randPosZ = chunkZ + rand.nextInt(16);
                    new WorldGenWakandanHut2().func_76484_a(world, rand, randPosX, randPosY, randPosZ);
                }
            }
        }
    }
}
