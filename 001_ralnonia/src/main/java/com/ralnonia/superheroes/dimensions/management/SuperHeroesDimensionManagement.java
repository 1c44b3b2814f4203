package com.ralnonia.superheroes.dimensions.management;

import com.ralnonia.legends.handlers.LegendsHandlersRegistry;
import com.ralnonia.superheroes.dimensions.biomes.RegisterSuperHeroesBiomes;
import com.ralnonia.superheroes.dimensions.management.handlers.SpeedForceDimensionEventHandler;

/**
 * Sets up the superhero dimensions and registers the handler that runs inside them.
 */
public class SuperHeroesDimensionManagement {

    public static void mainRegistry() {
        RegisterSuperHeroesBiomes.mainRegistry();
        RegisterSuperHeroesDimensions.mainRegistry();
        LegendsHandlersRegistry.registerEventHandler(new SpeedForceDimensionEventHandler());
    }
}
