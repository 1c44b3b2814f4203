/*
 * Ties WorldProviderStarWarsPlanet to the Hurikane planet object. Each planet-driven setting in
 * the base class is read through getPlanet. The name passed up is used in the landing and leaving
 * messages.
 */
package com.ralnonia.starwars.galactic.planets.hurikane;

import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.galactic.planets.WorldProviderStarWarsPlanet;

import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderHurikane extends WorldProviderStarWarsPlanet {
	
	public WorldProviderHurikane() {
		super("Hurikane");
	}

	@Override
	protected PlanetStarWars getPlanet() {
		// Read on each call, so RegisterStarWarsPlanets.hurikane must already be set when the
		// provider first asks for it.
		return RegisterStarWarsPlanets.hurikane;
	}
	
    public static WorldProvider getProviderForDimension(int id)
    {
        // The id argument is ignored. The result is always a provider for Hurikane's ID.
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.hurikane.getID());

    }
}
