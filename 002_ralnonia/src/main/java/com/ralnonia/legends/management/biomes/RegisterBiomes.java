/*
 * Creates the mod's biome instances from the IDs in LegendsBiomesIDs and keeps them in public
 * static fields for other code to use. mainRegistry should run once, after those IDs are set. The
 * three dimension biomes are taken off Forge's spawn-biome list. The Arctic is tagged in the
 * BiomeDictionary as COLD and PLAINS and is added to that list.
 */
package com.ralnonia.legends.management.biomes;

import com.ralnonia.legends.management.dimensions.hell.BiomeGenSoulValley;
import com.ralnonia.legends.management.dimensions.mars.BiomeGenMars;
import com.ralnonia.legends.management.dimensions.outerspace.BiomeGenOuterSpace;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

public class RegisterBiomes 
{
    
    /**
     * A Height whose two values are both zero, shared as a constant.
     */
    public static final BiomeGenBase.Height height_Flat = new BiomeGenBase.Height(0.0F, 0.0F);
	
	public static BiomeGenBase outerspace;
	public static BiomeGenBase mars;
	public static BiomeGenBase soulValley;
	
	public static BiomeGenBase biomeArctic;
	
	public static void mainRegistry()
	{
	    outerspace = new BiomeGenOuterSpace(LegendsBiomesIDs.biomeOuterSpaceID);
	    // Removing it right after construction keeps it out of the biomes Forge offers when
	    // picking the player's spawn point.
	    BiomeManager.removeSpawnBiome(outerspace);
	    
	    mars = new BiomeGenMars(LegendsBiomesIDs.biomeMarsID);
	    BiomeManager.removeSpawnBiome(mars);
	    
	    // The Underworld's biome, which LegendsMobRegistry adds spawns to: no spawn biome either.
	    soulValley = new BiomeGenSoulValley(LegendsBiomesIDs.biomeSoulValleyID);
	    BiomeManager.removeSpawnBiome(soulValley);
	    
	    // Each chained call acts on the new instance, and the last call's result is what gets
	    // stored. The dictionary tags and spawn listing below use this stored value.
	    biomeArctic = (new BiomeGenArctic(LegendsBiomesIDs.biomeArcticID).func_76742_b().func_76732_a(-0.5F, 0.2F).func_76735_a("Arctic"));
	    BiomeDictionary.registerBiomeType(biomeArctic, new BiomeDictionary.Type[] {BiomeDictionary.Type.COLD, BiomeDictionary.Type.PLAINS});
	    BiomeManager.addSpawnBiome(biomeArctic);
	}

}
