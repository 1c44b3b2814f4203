/*
 * Describes the Hurikane planet to the dimension system. It supplies fixed name and display
 * strings, environment lines, a travel cost of 6000, a spawn height of 150 and canRespawn true. It
 * also supplies factories for its world provider, chunk provider and chunk manager.
 * StarWarsPlanetManager.add reads getID, getWorldProvider and shouldUpdateAfterLeave to register
 * the dimension with Forge, and skips that step when the ID is 0.
 */
package com.ralnonia.starwars.galactic.planets.hurikane;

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

public class Hurikane extends PlanetStarWars  
{
	@Override
	public String getName()
	{
		return "hurikane";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Hurikane";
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
		text.add("-Rocky mountainous terrain");
		text.add("-Contains Hurrikaine Crystals");
		
		return text;
	}
	
	@Override
	public int getID()
	{
		return LegendsDimensionIDs.dimHurikaneID;
	}
	
	@Override
	public ResourceLocation getTexture()
	{
		return new ResourceLocation("starwars:textures/gui/planets/hurikane.png");
	}
	
	@Override
	public int getTravelCost()
	{
		return 6000;
	}

	@Override
	public boolean shouldUpdateAfterLeave()
	{
		return false;
	}
	
	@Override
	public Class<? extends WorldProvider> getWorldProvider()
	{
		return WorldProviderHurikane.class;
	}
	
	@Override
	public IChunkProvider geChunkProvider(World worldObj)
	{
		// The chunk provider is seeded with the given world's func_72905_C value and receives
		// false as its third argument.
		return new ChunkProviderHurikane(worldObj, worldObj.func_72905_C(), false);
	}
	
	@Override
	public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType)
	{
		return new WorldChunkManagerHurikane(seed, terrainType);
	}
	
	@Override
	public boolean canRespawn()
	{
		return true;
	}

	@Override
	public String getSaveFolder() 
	{
		// The ID is read through the RegisterStarWarsPlanets.hurikane instance, which returns the
		// same LegendsDimensionIDs constant as getID here.
		return "DIM" + RegisterStarWarsPlanets.hurikane.getID();
	}
	
	@Override
	public double getSpawnHeight()
	{
		return 150.0D;
	}

}
