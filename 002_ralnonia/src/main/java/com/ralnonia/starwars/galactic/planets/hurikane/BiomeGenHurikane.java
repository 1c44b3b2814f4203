package com.ralnonia.starwars.galactic.planets.hurikane;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The biome of the rocky highlands of Hurikane: stone to the surface. No creature spawns of its own.
 */
public class BiomeGenHurikane extends BiomeGenBase {

	public BiomeGenHurikane(int id) {
		super(id);
		field_76752_A = Blocks.field_150348_b;
		field_76753_B = Blocks.field_150348_b;
		func_76735_a("Hurikane");
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
	}
}
