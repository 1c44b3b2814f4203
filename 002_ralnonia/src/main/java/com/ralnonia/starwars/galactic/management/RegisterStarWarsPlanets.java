package com.ralnonia.starwars.galactic.management;

import com.ralnonia.starwars.galactic.planets.hurikane.Hurikane;
import com.ralnonia.starwars.galactic.planets.ilum.Ilum;
import com.ralnonia.starwars.galactic.planets.korriban.Korriban;
import com.ralnonia.starwars.galactic.planets.tatooine.Tatooine;
import com.ralnonia.starwars.galactic.planets.tython.Tython;

public class RegisterStarWarsPlanets 
{
	/**
	 * The StarWarsPlanetManager that the Star Wars planets are registered with.
	 */
	public static StarWarsPlanetManager manager;

	/**
	 * Create objects of each planet down below.
	 */
	public static PlanetStarWars tython = new Tython();
	public static PlanetStarWars korriban = new Korriban();
	public static PlanetStarWars tatooine = new Tatooine();
	public static PlanetStarWars ilum = new Ilum();
	public static PlanetStarWars hurikane = new Hurikane();
	
	/**
	 * Registers each planet with a new planet manager.
	 */
	public static void mainRegistry()
	{
		/**
		 * Create / Initialize the planet manager.
		 */
		manager = new StarWarsPlanetManager();
		
		// The flag decides whether the planet's ID joins the shared map list. Tython, Korriban and
		// Tatooine are added to it, while Ilum and Hurikane are not. This order is the order
		// getAllPlanets returns.
		manager.add(tython, true);
		manager.add(korriban, true);
		manager.add(tatooine, true);
		manager.add(ilum, false);
		manager.add(hurikane, false);
	}

}
