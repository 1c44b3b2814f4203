// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.World;

/** How many trees, flowers and so on a biome places per chunk. The stand-in places no features. */
public class BiomeDecorator {
    public int field_76832_z;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76799_E;
    public int field_76800_F;

    public void func_150512_a(World world, Random random, BiomeGenBase biome, int chunkX, int chunkZ) {
    }
}
