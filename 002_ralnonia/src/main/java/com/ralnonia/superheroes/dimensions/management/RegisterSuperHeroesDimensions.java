/*
 * Creates one instance of each dimension when the class loads, and registers both with a new
 * manager when mainRegistry runs.
 */
package com.ralnonia.superheroes.dimensions.management;

import com.ralnonia.superheroes.dimensions.management.wakanda.Wakanda;
import com.ralnonia.superheroes.dimensions.speedforce.SpeedForce;

public class RegisterSuperHeroesDimensions {
    public static DimensionSuperHeroes speedForce = new SpeedForce();
    public static DimensionSuperHeroes wakanda = new Wakanda();

    public static SuperHeroesDimensionManager manager;

    /**
     * Until this runs, manager is null. Both dimensions are added with hasMap false, so neither ID
     * goes into the shared maps list.
     */
    public static void mainRegistry() {
        manager = new SuperHeroesDimensionManager();
        manager.add(speedForce, false);
        manager.add(wakanda, false);
    }
}
