/*
 * Builds ore configurations for the mod's overworld ores and registers each under a string key.
 * The first group pairs one rule test, OreFeatures.f_195073_, with a block's default state from
 * m_49966_. The second group wraps each list in an OreConfiguration with a size and passes it to
 * FeatureUtils.m_206488_ with Feature.f_65731_. SuperHeroesPlacedFeatures reads these holders, and
 * its placed-feature keys reuse the same names.
 */
package com.ralnonia.legends.superheroes.world.feature;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Holds only static constants, so its initializers, including each m_206488_ call, run once, the
 * first time any field is read.
 */
public class SuperHeroesConfiguredFeatures {
	
	/**
	 * Every target list, deepslate variants included, uses the same OreFeatures.f_195073_ test, so
	 * changing what a block may replace means editing that first argument on its line. Each .get()
	 * runs during this class's static initialization.
	 */
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_KRYPTONITE_CLUSTER = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.KRYPTONITE_CLUSTER.get().m_49966_()));

	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_X_KRYPTONITE_CLUSTER = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get().m_49966_()));
	
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_URU_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.URU_ORE.get().m_49966_()));

	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_LUNAR_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.LUNAR_ORE.get().m_49966_()));
	
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_LIGHTNING_STONE_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.LIGHTNING_STONE_ORE.get().m_49966_()));
	
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_OANITE_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.OANITE_ORE.get().m_49966_()));

	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_DEEPSLATE_OANITE_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get().m_49966_()));
	
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_NTH_METAL_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.NTH_METAL_ORE.get().m_49966_()));

	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_DEEPSLATE_NTH_METAL_ORE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get().m_49966_()));
	
	public static final List<OreConfiguration.TargetBlockState> OVERWORLD_AQUASTONE = List.of(OreConfiguration
			.m_161021_(OreFeatures.f_195073_, SuperHeroesBlocks.AQUASTONE.get().m_49966_()));

	
	
	
	/**
	 * The lists sit above these holders because static fields initialize in text order and Java
	 * rejects an initializer that names a field declared later. The second OreConfiguration
	 * argument is the vein size: 3 for both kryptonite kinds and uru, up to 10 for aquastone.
	 */
	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> KRYPTONITE_CLUSTER = FeatureUtils
			.m_206488_("kryptonite_cluster", Feature.f_65731_, new OreConfiguration(OVERWORLD_KRYPTONITE_CLUSTER, 3));
	
	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> X_KRYPTONITE_CLUSTER = FeatureUtils
			.m_206488_("x_kryptonite_cluster", Feature.f_65731_, new OreConfiguration(OVERWORLD_X_KRYPTONITE_CLUSTER, 3));

	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> URU_ORE = FeatureUtils
			.m_206488_("uru_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_URU_ORE, 3));

	/**
	 * Lunar ore and lightning stone share size 6.
	 */
	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> LUNAR_ORE = FeatureUtils
			.m_206488_("lunar_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_LUNAR_ORE, 6));

	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> LIGHTNING_STONE_ORE = FeatureUtils
			.m_206488_("lightning_stone_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_LIGHTNING_STONE_ORE, 6));

	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> OANITE_ORE = FeatureUtils
			.m_206488_("oanite_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_OANITE_ORE, 5));

	/**
	 * The deepslate oanite vein (4) is one smaller than the plain one (5), while deepslate Nth
	 * metal (6) is two smaller than plain (8).
	 */
	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> DEEPSLATE_OANITE_ORE = FeatureUtils
			.m_206488_("deepslate_oanite_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_DEEPSLATE_OANITE_ORE, 4));

	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> NTH_METAL_ORE = FeatureUtils
			.m_206488_("nth_metal_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_NTH_METAL_ORE, 8));

	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> DEEPSLATE_NTH_METAL_ORE = FeatureUtils
			.m_206488_("deepslate_nth_metal_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_DEEPSLATE_NTH_METAL_ORE, 6));

	/**
	 * Aquastone has the largest vein here, 10.
	 */
	public static final Holder<ConfiguredFeature<OreConfiguration, ?>> AQUASTONE = FeatureUtils
			.m_206488_("aquastone", Feature.f_65731_, new OreConfiguration(OVERWORLD_AQUASTONE, 10));
	
	
}
