/*
 * Builds the ore vein definitions for three ores, each in a normal and a deepslate form, as static
 * constants created when the class is first loaded. Each target list pairs a rule taken from
 * OreFeatures with one block state of a LegendsBlocks entry. Each Holder wraps one such list in an
 * OreConfiguration whose second argument is the vein size, and registers it through
 * FeatureUtils.m_206488_ under its string name. Every "_buried" holder takes the deepslate list.
 * LegendsPlacedFeatures reads these holders, so its first access to them runs this class's
 * initialization.
 */
package com.ralnonia.legends.world.feature;

import com.ralnonia.legends.blocks.LegendsBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class LegendsConfiguredFeatures {

    /**
     * get() is called on the LegendsBlocks entry during static initialization, so this class must
     * not be loaded before that entry can supply its block; the non-deepslate lists all use rule
     * f_195072_.
     */
    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_ETHEREAN_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195072_, LegendsBlocks.ETHEREAN_ORE.get().m_49966_()));

    /**
     * Deepslate lists differ from their partners only in the rule, f_195073_, and in the block
     * they place.
     */
    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_DEEPSLATE_ETHEREAN_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195073_, LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get().m_49966_()));

    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_TITANIUM_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195072_, LegendsBlocks.TITANIUM_ORE.get().m_49966_()));

    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_DEEPSLATE_TITANIUM_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195073_, LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get().m_49966_()));

    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_SILVER_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195072_, LegendsBlocks.SILVER_ORE.get().m_49966_()));

    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_DEEPSLATE_SILVER_ORE = List.of(OreConfiguration.m_161021_(OreFeatures.f_195073_, LegendsBlocks.DEEPSLATE_SILVER_ORE.get().m_49966_()));

    /**
     * Uses Feature.f_65731_ with a vein size of 2, smaller than the 7 of its buried variant;
     * titanium and silver use 9 for the normal form and 7 for the buried one.
     */
    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> ETHEREAN_ORE =
            FeatureUtils.m_206488_("etherean_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_ETHEREAN_ORE, 2));

    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> ETHEREAN_ORE_BURIED =
            FeatureUtils.m_206488_("etherean_ore_buried", Feature.f_65731_, new OreConfiguration(OVERWORLD_DEEPSLATE_ETHEREAN_ORE, 7));

    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> TITANIUM_ORE =
            FeatureUtils.m_206488_("titanium_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_TITANIUM_ORE, 9));

    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> TITANIUM_ORE_BURIED =
            FeatureUtils.m_206488_("titanium_ore_buried", Feature.f_65731_, new OreConfiguration(OVERWORLD_DEEPSLATE_TITANIUM_ORE, 7));

    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> SILVER_ORE =
            FeatureUtils.m_206488_("silver_ore", Feature.f_65731_, new OreConfiguration(OVERWORLD_SILVER_ORE, 9));

    public static final Holder<ConfiguredFeature<OreConfiguration, ?>> SILVER_ORE_BURIED =
            FeatureUtils.m_206488_("silver_ore_buried", Feature.f_65731_, new OreConfiguration(OVERWORLD_DEEPSLATE_SILVER_ORE, 7));

}
