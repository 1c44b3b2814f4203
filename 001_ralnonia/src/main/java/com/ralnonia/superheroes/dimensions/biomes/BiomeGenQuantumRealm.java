/*
 * Defines a biome named "Quantum Realm" with both height values set to -1, its three spawn lists
 * emptied, no top or filler block, both weather flags off, and a decoration hook that does
 * nothing.
 */
package com.ralnonia.superheroes.dimensions.biomes;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenQuantumRealm extends BiomeGenBase {

    public int yPos;

    public BiomeGenQuantumRealm(int id) {
        super(id);
        this.field_76748_D = -1.0F;
        this.field_76749_E = -1.0F;
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_76752_A = null;
        this.field_76753_B = null;
        this.field_76765_S = false;
        this.field_76766_R = false;
        func_76735_a("Quantum Realm");
    }

    // No decoration in this biome
    @Override
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
    }

}
