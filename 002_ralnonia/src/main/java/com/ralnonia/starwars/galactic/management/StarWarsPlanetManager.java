package com.ralnonia.starwars.galactic.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

import java.util.List;
import java.util.Map;

import net.minecraftforge.common.DimensionManager;

/**
 * Registers planets with Forge and the shared Legends lists. The planet list is static, so every
 * manager adds to the same list. The name map belongs to one instance.
 */
public class StarWarsPlanetManager 
{
	
	/**
	 * A list of planets
	 */
	private static List<PlanetStarWars> planets = Lists.newArrayList();
	/**
	 * Planets keyed by their lower-case name.
	 */
	private final Map<String, PlanetStarWars> planetNames = Maps.newHashMap();
	/**
	 * Whether registration has been closed.
	 */
	private boolean initialized;

	/**
	 * 
	 * @param planet The planet that is being added to the manager.
	 * @param hasMap Whether the planet's ID is added to the map list.
	 */
	public void add(PlanetStarWars planet, boolean hasMap)
	{
		Preconditions.checkState(!initialized, "Attempted to register " + planet.getName() + " after startup!");
		Preconditions.checkNotNull(planet, "planet");

		LegendsDimensionManager.dimensions.add(planet);
		planets.add(planet);

		planetNames.put(planet.getName().toLowerCase(), planet);
		
		// The provider type is registered before the dimension that names it.
		generateWorldProvider(planet);
		generateDimensionRegistry(planet);
		
		if (hasMap)
		{
			LegendsDimensionManager.maps.add(Integer.valueOf(planet.getID()));
		}
	}
	
	public void generateWorldProvider(PlanetStarWars planet)
	{
		// A planet with ID 0 is still listed but gets no provider.
		if (planet.getID() != 0)
		{
			DimensionManager.registerProviderType(planet.getID(), planet.getWorldProvider(), planet.shouldUpdateAfterLeave());
		}
	}
	
	public void generateDimensionRegistry(PlanetStarWars planet)
	{
		if (planet.getID() != 0)
		{
			// The dimension uses its own ID as its provider type, matching generateWorldProvider.
			DimensionManager.registerDimension(planet.getID(), planet.getID());
		}
	}
	
	/**
	 * Returns the live list, so callers see later additions and can change it.
	 */
	public static List<PlanetStarWars> getAllPlanets()
	{
		return planets;
	}
	
	/**
	 * Gets a planet by its name.
	 * 
	 * @param name The name of the desired planet.
	 * @return The planet, if not found null.
	 */
	public static PlanetStarWars getPlanetFromName(String name)
	{
		for (PlanetStarWars planet : planets)
		{
			// Exact, case-sensitive match on getName, unlike the lower-cased planetNames keys. The
			// first registered match wins.
			if (planet.getName().equals(name))
			{
				return planet;
			}
		}
		return null;
	}

}
