/*
 * Builds the ten Star Wars biome objects and stores each in a public static field that other code
 * reads. All ten fields stay null until mainRegistry runs, so it must be called before any of them
 * is used. Each biome is constructed with its numeric ID from LegendsBiomesIDs and is then passed
 * to Forge's BiomeManager.removeSpawnBiome. Building and removing happen in one pass.
 */
package com.ralnonia.starwars.galactic.biomes;

import com.ralnonia.legends.management.biomes.LegendsBiomesIDs;
import com.ralnonia.starwars.galactic.planets.hurikane.BiomeGenHurikane;
import com.ralnonia.starwars.galactic.planets.hurikane.BiomeGenHurikaneValley;
import com.ralnonia.starwars.galactic.planets.ilum.BiomeGenIlum;
import com.ralnonia.starwars.galactic.planets.ilum.BiomeGenIlumMountains;
import com.ralnonia.starwars.galactic.planets.korriban.BiomeGenKorribanDesert;
import com.ralnonia.starwars.galactic.planets.korriban.BiomeGenKorribanMountains;
import com.ralnonia.starwars.galactic.planets.tatooine.BiomeGenTatooineCanyons;
import com.ralnonia.starwars.galactic.planets.tatooine.BiomeGenTatooineDesert;
import com.ralnonia.starwars.galactic.planets.tython.BiomeGenTythonForest;
import com.ralnonia.starwars.galactic.planets.tython.BiomeGenTythonMountains;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;

public class RegisterStarWarsBiomes 
{
	/**
	 * These fields are replaced by fresh instances under the same IDs if mainRegistry runs a
	 * second time.
	 */
	public static BiomeGenBase ilum;
	public static BiomeGenBase ilumMountains;
	public static BiomeGenBase hurikane;
	public static BiomeGenBase hurikaneValley;
	public static BiomeGenBase tythonForest;
	public static BiomeGenBase tythonMountains;
	public static BiomeGenBase korribanDesert;
	public static BiomeGenBase korribanMountains;
	public static BiomeGenBase tatooineDesert;
	public static BiomeGenBase tatooineCanyons;
	
	public RegisterStarWarsBiomes() {}
	
	/**
	 * Within each pair the order is fixed: a biome must be constructed before its instance can be
	 * handed to removeSpawnBiome, which takes the object and not the ID.
	 */
	public static void mainRegistry()
	{
		ilum = new BiomeGenIlum(LegendsBiomesIDs.biomeIlumID);
		// Removing the biome right after it is built keeps it out of the biomes BiomeManager
		// allows for player spawns.
		BiomeManager.removeSpawnBiome(ilum);
		
		ilumMountains = new BiomeGenIlumMountains(LegendsBiomesIDs.biomeIlumMountainsID);
		BiomeManager.removeSpawnBiome(ilumMountains);
		
		hurikane = new BiomeGenHurikane(LegendsBiomesIDs.biomeHurikaneID);
		BiomeManager.removeSpawnBiome(hurikane);
		
		hurikaneValley = new BiomeGenHurikaneValley(LegendsBiomesIDs.biomeHurikaneValleyID);
		BiomeManager.removeSpawnBiome(hurikaneValley);
		
		tythonForest = new BiomeGenTythonForest(LegendsBiomesIDs.biomeTythonForestID);
		BiomeManager.removeSpawnBiome(tythonForest);
		
		tythonMountains = new BiomeGenTythonMountains(LegendsBiomesIDs.biomeTythonMountainsID);
		BiomeManager.removeSpawnBiome(tythonMountains);
		
		korribanDesert = new BiomeGenKorribanDesert(LegendsBiomesIDs.biomeKorribanDesertID);
		BiomeManager.removeSpawnBiome(korribanDesert);
		
		korribanMountains = new BiomeGenKorribanMountains(LegendsBiomesIDs.biomeKorribanMountainsID);
		BiomeManager.removeSpawnBiome(korribanMountains);
		
		tatooineDesert = new BiomeGenTatooineDesert(LegendsBiomesIDs.biomeTatooineDesertID);
		BiomeManager.removeSpawnBiome(tatooineDesert);
		
		tatooineCanyons = new BiomeGenTatooineCanyons(LegendsBiomesIDs.biomeTatooineCanyonsID);
		BiomeManager.removeSpawnBiome(tatooineCanyons);
	}

}
