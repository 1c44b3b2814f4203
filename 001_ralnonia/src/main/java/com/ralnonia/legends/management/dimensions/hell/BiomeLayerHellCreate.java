/*
 * Biome layer that fills every requested cell with the value 1, whatever its position.
 */
package com.ralnonia.legends.management.dimensions.hell;

import net.minecraft.world.gen.layer.IntCache;

public class BiomeLayerHellCreate extends BiomeLayerHell {

    public BiomeLayerHellCreate(long l, boolean flag) {
        super(l);
    }

    @Override
    public int[] func_75904_a(int parX, int parY, int sizeX, int sizeY) {
        int[] arrOut = IntCache.func_76445_a(sizeX * sizeY);
        for(int index = 0; index < sizeY; index++) {
            for(int i = 0; i < sizeX; i++) {
                func_75903_a(parX + i, parY + index);
                // The output is row-major: with sizeX 4, cell i=1 on row 2 lands at 1 + 2*4 = 9.
                arrOut[i + (index * sizeX)] = 1;
            }
        }

        return arrOut;
    }
}
