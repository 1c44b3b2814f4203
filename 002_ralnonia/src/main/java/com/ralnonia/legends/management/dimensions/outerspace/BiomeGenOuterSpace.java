/*
 * Defines the biome used by the outer space dimension. The constructor sets two inherited numbers,
 * empties three inherited lists, nulls two fields and clears two flags before passing the label
 * "Outer Space" to func_76735_a. func_76728_a is overridden with an empty body.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenOuterSpace extends BiomeGenBase {
    public int yPos;

    public BiomeGenOuterSpace(int i) {
        super(i);
        this.field_76748_D = 0.1F;
        this.field_76749_E = 0f;
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_76752_A = null;
        this.field_76753_B = null;
        this.field_76765_S = false;
        this.field_76766_R = false;

        func_76735_a("Outer Space");
    }

    // No decoration in outer space
    public void func_76728_a(World world, Random random, int x, int y) {
    }

}
