// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen.layer;

/** Hands out int arrays for the biome layers; the stand-in makes a fresh one each time. */
public class IntCache {
    public static int[] func_76445_a(int size) {
        return new int[size];
    }
}
