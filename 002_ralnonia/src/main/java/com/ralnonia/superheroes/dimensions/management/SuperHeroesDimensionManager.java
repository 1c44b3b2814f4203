/*
 * Registers dimensions with Forge and keeps lookup tables for them. add appends each dimension to
 * the shared Legends list and to this class's static list, and indexes it by lower-cased name. It
 * then registers a provider type and the dimension itself with Forge, skipping both for ID 0. The
 * static list is shared by every manager instance, while the name map belongs to one instance.
 * getPlanetFromName searches the static list by exact name and does not use the map.
 */
package com.ralnonia.superheroes.dimensions.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

import java.util.List;
import java.util.Map;

import net.minecraftforge.common.DimensionManager;

public class SuperHeroesDimensionManager {
    /**
     * Static, so it collects dimensions from every manager instance; both static methods read it.
     */
    private static List<DimensionSuperHeroes> dimensions = Lists.newArrayList();
    /**
     * Keys are lower-cased names, so a later dimension whose name differs only in case replaces
     * the earlier entry.
     */
    private final Map<String, DimensionSuperHeroes> dimensionNames = Maps.newHashMap();
    private boolean initialized;

    public void add(DimensionSuperHeroes dimension, boolean hasMap) {
        Preconditions.checkState(!this.initialized, "Attempted to register " + dimension.getName() + " after startup!");
        Preconditions.checkNotNull(dimension, "dimension");
        LegendsDimensionManager.dimensions.add(dimension);
        dimensions.add(dimension);
        this.dimensionNames.put(dimension.getName().toLowerCase(), dimension);

        // The provider type is registered under the dimension's own ID first.
        // generateDimensionRegistry then passes that same ID as the provider type, so both calls
        // must use one number.
        this.generateWorldProvider(dimension);
        this.generateDimensionRegistry(dimension);

        // Only dimensions added with hasMap true have their ID recorded in
        // LegendsDimensionManager.maps.
        if (hasMap) {
            LegendsDimensionManager.maps.add(dimension.getID());
        }
    }

    public void generateWorldProvider(DimensionSuperHeroes dimension) {
        // ID 0 is the Overworld, which Forge registers itself, so no provider is registered for
        // it.
        if (dimension.getID() != 0) {
            DimensionManager.registerProviderType(dimension.getID(), dimension.getWorldProvider(), dimension.shouldUpdateAfterLeave());
        }
    }

    public void generateDimensionRegistry(DimensionSuperHeroes dimension) {
        if (dimension.getID() != 0) {
            DimensionManager.registerDimension(dimension.getID(), dimension.getID());
        }
    }

    public static List<DimensionSuperHeroes> getAllDimensions() {
        return dimensions;
    }

    /**
     * Linear scan with case-sensitive equals, so "Wakanda" does not match a dimension named
     * "wakanda". Returns the first match, or null when nothing matches.
     */
    public static DimensionSuperHeroes getPlanetFromName(String name) {
        for (DimensionSuperHeroes dimension : dimensions) {
            if (dimension.getName().equals(name)) {
                return dimension;
            }
        }
        return null;
    }
}
