/*
 * Loads six schematics that share one NBTBlockMap named blocks-map, and exposes each through a
 * static getter. Every field is null until loadBlockMaps runs. Calling loadBlockMaps again
 * replaces the map and all six schematics with new instances.
 */
package com.ralnonia.legends.management;

public class LegendsStructures {

	private static Schematic spaceStation;
	private static Schematic asteroid;
	private static Schematic martianHut1;
	private static Schematic martianVillage1;
	private static Schematic wakandanVillage;
	private static Schematic hurikaneVillage;

	private static NBTBlockMap map;

	public static void loadBlockMaps() {

		// The map is built first because each Schematic constructor below receives it.
		map = new NBTBlockMap("blocks-map");

		spaceStation = new Schematic("outerspace/spacestation", map);
		asteroid = new Schematic("outerspace/asteroidbig", map);
		martianHut1 = new Schematic("mars/hut1", map);
		martianVillage1 = new Schematic("mars/village1", map);
		wakandanVillage = new Schematic("wakanda/village1", map);
		hurikaneVillage = new Schematic("hurikane/village1", map);
	}

	public static Schematic getSpaceStation() {

		return spaceStation;
	}

	public static Schematic getAsteroid() {

		return asteroid;
	}

	public static Schematic getMartianHut() {

		return martianHut1;
	}

	public static Schematic getMartianVillage() {

		return martianVillage1;
	}

	public static Schematic getWakandanVillage() {

		return wakandanVillage;
	}

	public static Schematic getHurikaneVillage() {

		return hurikaneVillage;
	}
}
