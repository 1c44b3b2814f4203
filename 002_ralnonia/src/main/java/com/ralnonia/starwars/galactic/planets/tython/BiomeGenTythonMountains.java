/*
 * Sets up a raised biome that uses the same block for both of its block fields and the same colour
 * and float pair as the forest biome; per-chunk work again goes to field_76760_I.
 */
package com.ralnonia.starwars.galactic.planets.tython;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenTythonMountains extends BiomeGenBase {

	public int yPos;

	public BiomeGenTythonMountains(int id) {
		super(id);
		func_150570_a(new Height(1.5f,0.5f));
		func_76739_b(0x19a72e);
		func_76732_a(0.95F, 0.9F);
		field_76752_A = Blocks.field_150348_b;
		field_76753_B = Blocks.field_150348_b;

		func_76735_a("Tython Mountains");

        // Emptied after super(id), so nothing the superclass constructor added to these lists
        // remains.
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
	}
	
	@Override
	public void func_76728_a(World world, Random random, int chunkX, int chunkZ) {
		field_76760_I.func_150512_a(world, random, this, chunkX, chunkZ);

	}
	
}
