/*
 * Defines the Speed Force biome: both height values are -1.0, all three spawn lists are cleared,
 * there is no top or filler block, and both boolean flags are false. Its decoration method makes a
 * dimension check and then does nothing.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenSpeedForce extends BiomeGenBase {
    public int yPos;

    public BiomeGenSpeedForce(int id) {
        super(id);
        this.field_76748_D = -1.0F;
        this.field_76749_E = -1.0F;
        // Clearing removes any entries the base constructor added, so this biome's lists spawn
        // nothing.
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        // With both blocks null, any code that reads them for this biome must cope with null.
        this.field_76752_A = null;
        this.field_76753_B = null;
        this.field_76765_S = false;
        this.field_76766_R = false;

        this.func_76735_a("Speed Force");
    }

    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
        if (world.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) {
        }
    }
}
