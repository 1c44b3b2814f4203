/*
 * Builds the ordered placement modifier lists that LegendsPlacedFeatures hands to PlacementUtils:
 * how often a vein is tried, then the in-square spread, the height modifier and the biome filter.
 */
package com.ralnonia.legends.world.feature;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class LegendsOrePlacement {

    /**
     * Modifiers run in list order, so the count multiplies positions before they are spread across
     * the chunk and given a height.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier countModifier, PlacementModifier heightModifier) {
        return List.of(countModifier, InSquarePlacement.m_191715_(), heightModifier, BiomeFilter.m_191561_());
    }


    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightModifier) {
        return orePlacement(CountPlacement.m_191628_(count), heightModifier);
    }

    /**
     * Puts RarityFilter with avgChunks ahead of the count, so each chunk is gated before
     * triesPerPass copies are made.
     */
    public static List<PlacementModifier> rareOrePlacement(int avgChunks, int triesPerPass, PlacementModifier heightModifier) {
        return List.of(RarityFilter.m_191900_(avgChunks), CountPlacement.m_191628_(triesPerPass), InSquarePlacement.m_191715_(), heightModifier, BiomeFilter.m_191561_());
    }
}
