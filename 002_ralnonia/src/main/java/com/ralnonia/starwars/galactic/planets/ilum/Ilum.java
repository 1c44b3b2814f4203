/*
 * Describes the Ilum planet to the dimension system. It supplies name and display strings, three
 * environment lines, a travel cost of 5000, a spawn height of 100, and factories for its world
 * provider, chunk provider and chunk manager. Unlike Hurikane it reports canRespawn as false.
 * RegisterStarWarsPlanets adds it with hasMap false, so its ID never enters
 * LegendsDimensionManager.maps.
 */
package com.ralnonia.starwars.galactic.planets.ilum;

import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Ilum extends PlanetStarWars 
{
	@Override
	public String getName()
	{
		return "ilum";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Ilum";
	}
	
	@Override
	public String getAtmosphere()
	{
		return "Yes";
	}
	
	@Override
	public ArrayList getEnvironment()
	{
		ArrayList<String> text = new ArrayList<String>();
		text.add("-Freezing mountains");
		text.add("-Has two moons");
		text.add("-Contains Kyber Crystal caves");
		
		return text;
	}
	
	@Override
	public int getID()
	{
		// StarWarsPlanetManager registers the provider type and the dimension under this ID, and
		// skips both when it is 0.
		return LegendsDimensionIDs.dimIlumID;
	}
	
	@Override
	public ResourceLocation getTexture()
	{
		return new ResourceLocation("starwars:textures/gui/planets/ilum.png");
	}
	
	@Override
	public int getTravelCost()
	{
		return 5000;
	}

	@Override
	public boolean shouldUpdateAfterLeave()
	{
		return false;
	}
	
	@Override
	public Class<? extends WorldProvider> getWorldProvider()
	{
		return WorldProviderIlum.class;
	}
	
	@Override
	public IChunkProvider geChunkProvider(World worldObj)
	{
		return new ChunkProviderIlum(worldObj, worldObj.func_72905_C(), false);
	}
	
	@Override
	public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType)
	{
		return new WorldChunkManagerIlum(seed, terrainType);
	}
	
	@Override
	public boolean canRespawn()
	{
		return false;
	}

	@Override
	public String getSaveFolder() 
	{
		// The folder name uses the ID of the shared RegisterStarWarsPlanets.ilum instance, which
		// is the same constant getID returns here.
		return "DIM" + RegisterStarWarsPlanets.ilum.getID();
	}
	
	@Override
	public double getSpawnHeight()
	{
		return 100.0D;
	}

}
