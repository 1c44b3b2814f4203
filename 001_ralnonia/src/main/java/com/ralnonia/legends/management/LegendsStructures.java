/*
 * Holds the schematics built from one shared NBTBlockMap; loadBlockMaps must run before any
 * getter, or the getters return null.
 */
package com.ralnonia.legends.management;

public class LegendsStructures 
{
    private static Schematic spaceStation;
    private static Schematic asteroid;
    private static Schematic martianHut1;
    private static Schematic martianVillage1;
    private static Schematic wakandanVillage;
    private static Schematic hurikaneVillage;
    private static Schematic sandPyramid;

    private static NBTBlockMap map;
 
    public static void loadBlockMaps()
    {
    	// The block map is made first because every schematic below is constructed with this same
    	// instance.
    	map = new NBTBlockMap("blocks-map");
    	spaceStation = new Schematic("outerspace/spacestation", map);
    	asteroid = new Schematic("outerspace/asteroidbig", map);
    	martianHut1 = new Schematic("mars/hut1", map);
    	martianVillage1 = new Schematic("mars/village1", map);
    	wakandanVillage = new Schematic("wakanda/village1", map);
    	hurikaneVillage = new Schematic("hurikane/village1", map);
    }

	public static Schematic getSpaceStation() 
	{
		// Returns the cached instance; a later loadBlockMaps call replaces it.
		return spaceStation;
	}

	public static Schematic getAsteroid() 
	{
		return asteroid;
	}
	
	public static Schematic getMartianHut() 
	{
		return martianHut1;
	}

	public static Schematic getMartianVillage() 
	{
		return martianVillage1;
	}
	
	public static Schematic getWakandanVillage() 
	{
		return wakandanVillage;
	}
	
	public static Schematic getHurikaneVillage() 
	{
		return hurikaneVillage;
	}
}
