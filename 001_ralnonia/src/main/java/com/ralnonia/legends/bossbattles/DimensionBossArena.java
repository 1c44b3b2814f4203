/*
 * Boss arena dimension base that pins the movement factor to 1.0 and requires a save folder name.
 */
package com.ralnonia.legends.bossbattles;

import com.ralnonia.legends.management.dimensions.LegendsDimension;

public abstract class DimensionBossArena extends LegendsDimension
{
    @Override
    public double getMovementFactor()
    {
        return 1.0D;
    }

    public abstract String getSaveFolder();
}
