/*
 * Star Wars planet base: the movement factor is fixed at 1.0, and each subclass must supply its
 * save folder name.
 */
package com.ralnonia.starwars.galactic.management;

import com.ralnonia.legends.management.dimensions.Planet;

public abstract class PlanetStarWars extends Planet
{
	@Override
	public double getMovementFactor()
	{
		return 1.0;
	}
	
	public abstract String getSaveFolder();	
}
