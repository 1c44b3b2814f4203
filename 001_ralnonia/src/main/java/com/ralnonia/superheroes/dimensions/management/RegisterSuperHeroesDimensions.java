/*
 * Holds one shared instance of each of three dimensions in static fields and, through
 * mainRegistry, adds them to a new manager.
 */
package com.ralnonia.superheroes.dimensions.management;

import com.ralnonia.superheroes.dimensions.management.wakanda.Wakanda;
import com.ralnonia.superheroes.dimensions.quantumrealm.QuantumRealm;
import com.ralnonia.superheroes.dimensions.speedforce.SpeedForce;

public class RegisterSuperHeroesDimensions {

  public static DimensionSuperHeroes speedForce = new SpeedForce();
  public static DimensionSuperHeroes wakanda = new Wakanda();
  public static DimensionSuperHeroes quantumRealm = new QuantumRealm();

  public static SuperHeroesDimensionManager manager;

  /**
   * Replaces any earlier manager on each call; manager is null until this runs, while the
   * dimension fields exist from class load.
   */
  public static void mainRegistry() {
    manager = new SuperHeroesDimensionManager();
    manager.add(speedForce, false);
    manager.add(wakanda, false);
    manager.add(quantumRealm, false);
  }
}
