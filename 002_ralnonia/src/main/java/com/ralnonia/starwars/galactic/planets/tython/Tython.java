/*
 * Describes the planet Tython to the planet and map systems with fixed names, a travel cost, spawn
 * and map-bound vectors, and factories for the world provider, chunk provider and chunk manager
 * that build the dimension. WorldProviderTython reaches these through the
 * RegisterStarWarsPlanets.tython instance, so the id and save folder come from whichever object is
 * registered there.
 */
package com.ralnonia.starwars.galactic.planets.tython;

import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.Vec4;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.legends.maps.ILegendsMap;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Tython extends PlanetStarWars implements ILegendsMap {

	@Override
	public String getName() {
		return "tython";
	}

	@Override
	public String getDisplayName() {
		return "Tython";
	}

	
	@Override
	public String getAtmosphere() {
		return "Yes";
	}

	@Override
	public ArrayList getEnvironment() {
		// A new list is built on every call, so a caller that changes the returned list does not
		// affect later calls.
		ArrayList<String> text = new ArrayList<String>();
		text.add("-Scaling mountians and forestry");
		text.add("-Has two moons");
		text.add("-Birthplace of the Jedi");
		return text;
	}

	@Override
	public int getID() {
		return LegendsDimensionIDs.dimTythonID;
	}

	@Override
	public ResourceLocation getTexture() {
		return new ResourceLocation("starwars:textures/gui/planets/tython.png");
	}

	@Override
	public int getTravelCost() {
		return 25;
	}

	@Override
	public boolean shouldUpdateAfterLeave() {
		return false;
	}

	@Override
	public Class<? extends WorldProvider> getWorldProvider() {
		return WorldProviderTython.class;
	}

	@Override
	public IChunkProvider geChunkProvider(World worldObj) {
		// Creates a new chunk provider on each call and passes the world's func_72905_C value,
		// which WorldProviderTython also passes as the seed to getWorldChunkManager.
		return new ChunkProviderTython(worldObj, worldObj.func_72905_C(),false);
	}

	@Override
	public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
		return new WorldChunkManagerTython(seed, terrainType);
	}

	@Override
	public boolean canRespawn() {
		return true;
	}

	@Override
	public String getSaveFolder() {
		// Reads the id through RegisterStarWarsPlanets.tython rather than this, so the name
		// follows the registered object's getID; an id of 5 gives DIM5.
		return "DIM" + RegisterStarWarsPlanets.tython.getID();
	}

	@Override
	public String getAssetFolder() {
		// File.separator puts the running platform's separator between the folder parts.
		return LegendsReferences.LEGENDS_FOLDER + File.separator + "maps" + File.separator + "tython";
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public Vec3 getSpawnLocation() {
		return Vec3.func_72443_a(69, 65, -16);
	}

	@Override
	public Vec4 getMapBounds() {
		return Vec4.createVectorHelper(-11, 15, -28, 19);
	}

}
