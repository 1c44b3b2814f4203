/*
 * Registry that add() fills: each dimension goes into a static list of all dimensions, and into
 * the static planet or boss arena lists when it is one of those kinds, and its ID goes into the
 * map list when flagged. Names also go into per-instance maps under lowercased keys. The static
 * lookups instead scan the lists and compare names case-sensitively. Forge provider and dimension
 * registration happen inside add, once per dimension.
 */
package com.ralnonia.legends.management.dimensions;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.bossbattles.DimensionBossArena;

import java.util.List;
import java.util.Map;

import net.minecraftforge.common.DimensionManager;

public class LegendsDimensionManager {

	/**
	 * Static, so every manager instance adds to the same list.
	 */
	public static List<LegendsDimension> dimensions = Lists.newArrayList();
	private final Map<String, LegendsDimension> dimensionNames = Maps.newHashMap();
	private static List<Planet> planets = Lists.newArrayList();
	private final Map<String, Planet> planetNames = Maps.newHashMap();
	private static List<DimensionBossArena> bossArenas = Lists.newArrayList();
	public static List<Integer> maps = Lists.newArrayList();
	
	private boolean initialized;

	public void add(LegendsDimension dimension, boolean hasMap) {
		// Registration is refused once initialized is true; while it stays false, add may be
		// called at any time.
		Preconditions.checkState(!initialized, "Attempted to register " + dimension.getName() + " after startup!");
		Preconditions.checkNotNull(dimension, "dimension");
		
		// A Planet is recorded both here and in the general dimension list below, so it is found
		// by either lookup.
		if(dimension instanceof Planet) {			
			planets.add((Planet)dimension);
			planetNames.put(dimension.getName().toLowerCase(), (Planet)dimension);
		}
		if(dimension instanceof DimensionBossArena)
			bossArenas.add((DimensionBossArena)dimension);
		dimensions.add(dimension);
		dimensionNames.put(dimension.getName().toLowerCase(), dimension);
		// The provider type is registered before the dimension that uses it; both steps are
		// skipped for ID 0.
		generateWorldProvider(dimension);
		generateDimensionRegistry(dimension);
		// Only flagged IDs are kept; getAllMaps returns this list.
		if(hasMap)
			maps.add(dimension.getID());
	}
	
	public void generateWorldProvider(LegendsDimension planet) {
		if (planet.getID() != 0)
			DimensionManager.registerProviderType(planet.getID(), planet.getWorldProvider(), planet.shouldUpdateAfterLeave());
	}

	public void generateDimensionRegistry(LegendsDimension planet) {
		if (planet.getID() != 0)
			DimensionManager.registerDimension(planet.getID(), planet.getID());
	}

	/**
	 * Returns the live list, so changes made by a caller change the registry.
	 */
	public static List<LegendsDimension> getAllDimensions() {
		return dimensions;
	}

	/**
	 * Exact, case-sensitive match on getName, unlike the lowercased keys in dimensionNames; null
	 * when nothing matches.
	 */
	public static LegendsDimension getDimensionFromName(String name) {
		for(LegendsDimension dim : dimensions)
			if(dim.getName().equals(name))
				return dim;
		return null;
	}
	
	public static List<Planet> getAllPlanets() {
		return planets;
	}
	
	public static Planet getPlanetFromName(String name) {
		for(Planet planet : planets)
			if(planet.getName().equals(name))
				return planet;
		return null;
	}
	
	/**
	 * Linear scan in registration order; with duplicate IDs the earliest added wins, and null is
	 * returned when none matches.
	 */
	public static LegendsDimension getDimensionFromID(int id) {
		for(LegendsDimension dim : dimensions)
			if(dim.getID() == id)
				return dim;
		return null;
	}
	
	public static List<DimensionBossArena> getAllBossArenas() {
		return bossArenas;
	}
	
	public static DimensionBossArena getBossArenaFromName(String name) {
		for(DimensionBossArena arena : bossArenas)
			if(arena.getName().equals(name))
				return arena;
		return null;
	}
	
	public static DimensionBossArena getBossArenaFromID(int id) {
		for(DimensionBossArena arena : bossArenas)
			if(arena.getID() == id)
				return arena;
		return null;
	}
	
	public static List<Integer> getAllMaps() {
		return maps;
	}
	
}
