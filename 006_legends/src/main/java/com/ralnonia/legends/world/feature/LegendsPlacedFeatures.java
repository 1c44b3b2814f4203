/*
 * Places each configured ore from LegendsConfiguredFeatures under the same name, pairing it with a
 * per-chunk attempt count and a HeightRangePlacement built from two VerticalAnchor values through
 * LegendsOrePlacement.commonOrePlacement. Reading those fields initializes
 * LegendsConfiguredFeatures first. LegendsOreGeneration adds these holders to biomes.
 */
package com.ralnonia.legends.world.feature;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class LegendsPlacedFeatures {

    /**
     * 2 tries per chunk between anchors -80 and 80 through m_191692_; its buried partner below
     * gets 4 tries but a top anchor of 32.
     */
    public static final Holder<PlacedFeature> ETHEREAN_ORE = PlacementUtils.m_206509_("etherean_ore", LegendsConfiguredFeatures.ETHEREAN_ORE,
            LegendsOrePlacement.commonOrePlacement(2, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80))));

    public static final Holder<PlacedFeature> ETHEREAN_ORE_BURIED = PlacementUtils.m_206509_("etherean_ore_buried", LegendsConfiguredFeatures.ETHEREAN_ORE_BURIED,
            LegendsOrePlacement.commonOrePlacement(4, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(32))));

    /**
     * 50 tries per chunk, the most of any entry here, each a size-9 vein; the range uses m_191680_
     * with m_158921_ as the lower anchor instead of a fixed number.
     */
    public static final Holder<PlacedFeature> TITANIUM_ORE = PlacementUtils.m_206509_("titanium_ore", LegendsConfiguredFeatures.TITANIUM_ORE,
            LegendsOrePlacement.commonOrePlacement(50, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158930_(80))));

    /**
     * 8 tries, mixing m_158930_ at -30 with m_158922_ at 30.
     */
    public static final Holder<PlacedFeature> TITANIUM_ORE_BURIED = PlacementUtils.m_206509_("titanium_ore_buried", LegendsConfiguredFeatures.TITANIUM_ORE_BURIED,
            LegendsOrePlacement.commonOrePlacement(8, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-30), VerticalAnchor.m_158922_(30))));

    /**
     * Uses m_158922_ for both anchors, -64 and 32, with 10 tries.
     */
    public static final Holder<PlacedFeature> SILVER_ORE = PlacementUtils.m_206509_("silver_ore", LegendsConfiguredFeatures.SILVER_ORE,
            LegendsOrePlacement.commonOrePlacement(10, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32))));

    /**
     * Unlike SILVER_ORE, uses m_191680_ over the narrow anchor pair -64 to -48, with 4 tries.
     */
    public static final Holder<PlacedFeature> SILVER_ORE_BURIED = PlacementUtils.m_206509_("silver_ore_buried", LegendsConfiguredFeatures.SILVER_ORE_BURIED,
            LegendsOrePlacement.commonOrePlacement(4, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-48))));
}
