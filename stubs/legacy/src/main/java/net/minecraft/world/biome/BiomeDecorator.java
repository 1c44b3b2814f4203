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
    protected World field_76815_a;
    protected Random field_76813_b;
    protected int field_76814_c;
    protected int field_76811_d;

    public void func_150512_a(World world, Random random, BiomeGenBase biome, int chunkX, int chunkZ) {
        if (this.field_76815_a != null) {
            throw new RuntimeException("Already decorating!!");
        }
        this.field_76815_a = world;
        this.field_76813_b = random;
        this.field_76814_c = chunkX;
        this.field_76811_d = chunkZ;
        this.field_76815_a = null;
        this.field_76813_b = null;
    }
}
