/*
 * Biome for Mars whose two surface block fields are set to marsRock, with three inherited lists
 * cleared, and whose func_76728_a rarely places a martian village through LegendsStructures.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsStructures;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenMars extends BiomeGenBase {

    public int yPos;

    public BiomeGenMars(int id) {
        super(id);
        this.func_150570_a(BiomeGenBase.field_150593_e);
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_76752_A = RegisterBlocks.marsRock;
        this.field_76753_B = RegisterBlocks.marsRock;
        this.field_76759_H = 14953751;
        this.field_76765_S = false;
        this.field_76766_R = false;
        this.func_76735_a("Mars");


    }

    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
        // One chance in 500 per call; the village goes at x chunkX, z chunkZ and y six below
        // func_72976_f for those same two values.
        if (rand.nextInt(500) == 0) {

            LegendsStructures.getMartianVillage().generate(world, chunkX, world.func_72976_f(chunkX, chunkZ) - 6, chunkZ);
        }
    }
}
