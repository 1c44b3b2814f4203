/*
 * Describes Korriban as a planet and a map. It supplies its name, texture, travel cost and
 * environment text. It also builds the world provider, chunk provider and chunk manager for the
 * planet. WorldProviderKorriban reads the save folder, ID, respawn flag and generators through the
 * registered RegisterStarWarsPlanets.korriban instance, not through a new one.
 */
package com.ralnonia.starwars.galactic.planets.korriban;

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

public class Korriban extends PlanetStarWars implements ILegendsMap
{ 
	public Korriban() 
	{
	}

	@Override
	public String getName() 
	{
		return "korriban";
	}

	@Override
	public String getDisplayName() 
	{
		return "Korriban";
	}

	@Override
	public String getAtmosphere() 
	{
		return "Yes";
	}

	@Override
	public ArrayList getEnvironment() 
	{
		// Each call builds a new list with three lines of text.
		ArrayList<String> text = new ArrayList<String>();
		text.add("-Desolate deserts");
		text.add("-Has seven moons");
		text.add("-Birthplace of the Sith");
		return text;
	}

	@Override
	public int getID() 
	{
		return LegendsDimensionIDs.dimKorribanID;
	}

	@Override
	public ResourceLocation getTexture() 
	{
		return new ResourceLocation("starwars:textures/gui/planets/korriban.png");
	}

	@Override
	public int getTravelCost() 
	{
		return 25;
	}

	@Override
	public boolean shouldUpdateAfterLeave() 
	{
		return false;
	}

	@Override
	public Class<? extends WorldProvider> getWorldProvider()
	{
		return WorldProviderKorriban.class;
	}

	@Override
	public IChunkProvider geChunkProvider(World worldObj)
	{
		// A new ChunkProviderKorriban is built on every call. It takes the world's func_72905_C()
		// value and false.
		return new ChunkProviderKorriban(worldObj, worldObj.func_72905_C(), false);
	}

	@Override
	public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType)
	{
		return new WorldChunkManagerKorriban(seed, terrainType);
	}

	@Override
	public boolean canRespawn() 
	{
		return true;
	}

	@Override
	public String getSaveFolder() 
	{
		// The ID is read from the registered instance, so an ID of 10 would give "DIM10".
		return "DIM" + RegisterStarWarsPlanets.korriban.getID();
	}

	@Override
	public String getAssetFolder()
	{
		// The platform separator is used between the parts, so the path is
		// LEGENDS_FOLDER/maps/korriban on Unix and uses backslashes on Windows.
		return LegendsReferences.LEGENDS_FOLDER + File.separator + "maps" + File.separator + "korriban";
	}

	@Override
	public int getVersion()
	{
		return 1;
	}

	@Override
	public Vec3 getSpawnLocation() 
	{
		// Returns a fixed point at 789, 72, 20.
		return Vec3.func_72443_a(789, 72, 20);
	}

	@Override
	public Vec4 getMapBounds() 
	{
		return Vec4.createVectorHelper(35, 62, -20, 10);
	}
}
