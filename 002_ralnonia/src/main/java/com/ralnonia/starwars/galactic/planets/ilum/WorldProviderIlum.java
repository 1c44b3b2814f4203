/*
 * Makes WorldProviderStarWarsPlanet serve Ilum. The base class reads the chunk provider, biomes,
 * ID, save folder and respawn rule from getPlanet. The name "Ilum" appears in the landing and
 * leaving messages.
 */
package com.ralnonia.starwars.galactic.planets.ilum;

import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.galactic.planets.WorldProviderStarWarsPlanet;

import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderIlum extends WorldProviderStarWarsPlanet {
    
    public WorldProviderIlum() {
        super("Ilum");
    }

    @Override
    protected PlanetStarWars getPlanet() {
        // Read on each call, so RegisterStarWarsPlanets.ilum must already be set when the provider
        // first asks for it.
        return RegisterStarWarsPlanets.ilum;
    }
    
    public static WorldProvider getProviderForDimension(int id)
    {
        // The id argument is ignored. The result is always a provider for Ilum's ID.
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.ilum.getID());

    }
}
