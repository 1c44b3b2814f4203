package com.ralnonia.starwars.galactic.management;

/**
 * Sets up the galaxy: the Star Wars planets and their manager.
 */
public class StarWarsGalacticManagement {

    public static void mainRegistry() {
        RegisterStarWarsPlanets.mainRegistry();
    }
}
