package com.ralnonia.starwars.galactic.management;

import com.ralnonia.starwars.galactic.biomes.RegisterStarWarsBiomes;

/**
 * Sets up the galaxy: the Star Wars planets and their manager.
 */
public class StarWarsGalacticManagement {

    public static void mainRegistry() {
        RegisterStarWarsBiomes.mainRegistry();
        RegisterStarWarsPlanets.mainRegistry();
    }
}
