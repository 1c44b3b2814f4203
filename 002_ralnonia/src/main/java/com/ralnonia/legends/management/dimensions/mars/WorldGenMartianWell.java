/*
 * World generator hook for Mars: generate compares the world's dimension ID with the Mars ID, and
 * runGenerator holds a loop that tries StructureMartianWell at random spots inside one chunk.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenMartianWell implements IWorldGenerator {
    boolean place = false;

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.field_76574_g == RegisterDimensions.mars.getID()) {
        }
    }

    private void runGenerator(World world, Random rand, int chunkX, int chunkZ, int chancesToSpawn, int minHeight, int maxHeight) {
        // Heights must satisfy 0 <= minHeight <= maxHeight <= 256, or an IllegalArgumentException
        // is thrown before any attempt.
        if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight)
            throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

        // The +1 makes the range inclusive: min 60 and max 70 give 11, so y falls from 60 to 70.
        int heightDiff = maxHeight - minHeight + 1;
        for (int i = 0; i < chancesToSpawn; i++) {
            // chunkX 2 gives x from 32 to 47; the boolean result of each attempt is not checked,
            // so a rejected spot simply uses up that chance.
            int x = chunkX * 16 + rand.nextInt(16);
            int z = chunkZ * 16 + rand.nextInt(16);
            int y = minHeight + rand.nextInt(heightDiff);
            WorldGenerator worldGen = new StructureMartianWell();
            worldGen.func_76484_a(world, rand, x, y, z);

        }
    }

}
