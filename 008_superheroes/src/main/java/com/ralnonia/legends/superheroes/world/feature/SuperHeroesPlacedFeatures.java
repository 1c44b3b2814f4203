/*
 * Places the configured ores from SuperHeroesConfiguredFeatures into world generation, giving each
 * a placement from LegendsOrePlacement and a height band from HeightRangePlacement.m_191692_. Each
 * holder is built by PlacementUtils.m_206509_ from a key, the configured holder and that placement
 * list. Reading any field here first initializes SuperHeroesConfiguredFeatures, since these
 * initializers read its static fields.
 */
package com.ralnonia.legends.superheroes.world.feature;

import com.ralnonia.legends.world.feature.LegendsOrePlacement;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class SuperHeroesPlacedFeatures {

	/**
	 * Both kryptonite kinds share the band from -24 to 16 and the second argument 2, differing
	 * only in the first argument, 60 against 70.
	 */
	public static final Holder<PlacedFeature> KRYPTONITE_CLUSTER = PlacementUtils.m_206509_("kryptonite_cluster",
			SuperHeroesConfiguredFeatures.KRYPTONITE_CLUSTER, LegendsOrePlacement.rareOrePlacement(60, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-24), VerticalAnchor.m_158922_(16))));

	public static final Holder<PlacedFeature> X_KRYPTONITE_CLUSTER = PlacementUtils.m_206509_("x_kryptonite_cluster",
			SuperHeroesConfiguredFeatures.X_KRYPTONITE_CLUSTER, LegendsOrePlacement.rareOrePlacement(70, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-24), VerticalAnchor.m_158922_(16))));

	public static final Holder<PlacedFeature> URU_ORE = PlacementUtils.m_206509_("uru_ore",
			SuperHeroesConfiguredFeatures.URU_ORE, LegendsOrePlacement.rareOrePlacement(40, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(20))));

	/**
	 * Lunar ore alone uses commonOrePlacement, with 1 and the band from -80 to 20.
	 */
	public static final Holder<PlacedFeature> LUNAR_ORE = PlacementUtils.m_206509_("lunar_ore",
			SuperHeroesConfiguredFeatures.LUNAR_ORE, LegendsOrePlacement.commonOrePlacement(1,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(20))));

	public static final Holder<PlacedFeature> LIGHTNING_STONE_ORE = PlacementUtils.m_206509_("lightning_stone_ore",
			SuperHeroesConfiguredFeatures.LIGHTNING_STONE_ORE, LegendsOrePlacement.rareOrePlacement(20, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(80))));

	public static final Holder<PlacedFeature> OANITE_ORE = PlacementUtils.m_206509_("oanite_ore",
			SuperHeroesConfiguredFeatures.OANITE_ORE, LegendsOrePlacement.rareOrePlacement(25, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(80))));

	/**
	 * The buried entries point at the deepslate configured features under their own keys, while
	 * the plain oanite and Nth metal entries use the plain ones.
	 */
	public static final Holder<PlacedFeature> OANITE_ORE_BURIED = PlacementUtils.m_206509_("oanite_ore_buried",
			SuperHeroesConfiguredFeatures.DEEPSLATE_OANITE_ORE, LegendsOrePlacement.rareOrePlacement(25, 3,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(20))));

	public static final Holder<PlacedFeature> NTH_METAL_ORE = PlacementUtils.m_206509_("nth_metal_ore",
			SuperHeroesConfiguredFeatures.NTH_METAL_ORE, LegendsOrePlacement.rareOrePlacement(15, 3,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-20), VerticalAnchor.m_158922_(80))));

	/**
	 * The plain Nth metal band runs from -20 to 80 and this one from -80 to -20, so the two meet
	 * at -20.
	 */
	public static final Holder<PlacedFeature> NTH_METAL_ORE_BURIED = PlacementUtils.m_206509_("nth_metal_ore_buried",
			SuperHeroesConfiguredFeatures.DEEPSLATE_NTH_METAL_ORE, LegendsOrePlacement.rareOrePlacement(15, 3,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-80), VerticalAnchor.m_158922_(-20))));

	/**
	 * Aquastone starts at -64 rather than the -80 most others here use, and takes the lowest first
	 * rareOrePlacement argument, 10.
	 */
	public static final Holder<PlacedFeature> AQUASTONE = PlacementUtils.m_206509_("aquastone",
			SuperHeroesConfiguredFeatures.AQUASTONE, LegendsOrePlacement.rareOrePlacement(10, 2,
					HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(80))));

}
