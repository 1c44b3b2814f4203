package com.ralnonia.starwars.galactic.planets.hurikane;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * The biome of the valleys between Hurikane's highlands, with the default grass and dirt. No creature spawns of its own.
 */
public class BiomeGenHurikaneValley extends BiomeGenBase {

	public BiomeGenHurikaneValley(int id) {
		super(id);
		func_76735_a("Hurikane Valley");
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
	}
}
