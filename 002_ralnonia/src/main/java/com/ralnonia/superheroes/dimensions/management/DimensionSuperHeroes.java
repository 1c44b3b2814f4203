/*
 * Shared base for the mod's dimensions: getMovementFactor is fixed at 1.0 and subclasses inherit
 * it unless they override it.
 */
package com.ralnonia.superheroes.dimensions.management;

import com.ralnonia.legends.management.dimensions.LegendsDimension;

public abstract class DimensionSuperHeroes extends LegendsDimension {
    @Override
    public double getMovementFactor() {
        return 1.0D;
    }
}
