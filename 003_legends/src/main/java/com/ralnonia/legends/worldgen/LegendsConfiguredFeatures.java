/*
 * Declares fifteen ore configured features, each built from the same feature, Feature.f_65731_, a
 * two-entry target list and a size value. The static key fields are created by registerKey when
 * the class loads, so they exist before bootstrap runs. bootstrap then builds one target list per
 * ore from two shared replaceable-block rules and block states from LegendsBlocks. It passes each
 * list, wrapped in an OreConfiguration, to register, which stores a ConfiguredFeature in the
 * context under the matching key. LegendsPlacedFeatures looks up these same key fields, so every
 * key declared here needs a register call in bootstrap for that lookup to find an entry.
 */
package com.ralnonia.legends.worldgen;

import com.ralnonia.legends.blocks.LegendsBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class LegendsConfiguredFeatures {
    /**
     * Each key names an entry in registry Registries.f_256911_ under namespace legendsmod with the
     * given path, e.g. legendsmod:silver_ore. The path strings must stay distinct, because two
     * fields with the same path would name the same entry and bootstrap registers once per field.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_SILVER_ORE_KEY =
            registerKey("silver_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_TITANIUM_ORE_KEY =
            registerKey("titanium_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_ETHEREAN_ORE_KEY =
            registerKey("etherean_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_BAUXITE_ORE_KEY =
            registerKey("bauxite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_BRONZE_ORE_KEY =
            registerKey("bronze_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_CASSITERITE_ORE_KEY =
            registerKey("cassiterite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_PLATINUM_ORE_KEY =
            registerKey("platinum_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_RED_DIAMOND_ORE_KEY =
            registerKey("red_diamond_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_RUBY_ORE_KEY =
            registerKey("ruby_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_SAPPHIRE_ORE_KEY =
            registerKey("sapphire_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_SILICON_ORE_KEY =
            registerKey("silicon_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_SPHALERITE_ORE_KEY =
            registerKey("sphalerite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_TUNGSTEN_ORE_KEY =
            registerKey("tungsten_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_MAGNESITE_ORE_KEY =
            registerKey("magnesite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_PALLADIUM_ORE_KEY =
            registerKey("palladium_ore");

    /**
     * Builds every configuration from scratch on each call and registers all fifteen keys declared
     * above, one register call per key. A new key field added above gets no entry unless a
     * matching register call is added at the end of this method.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {

        // TagMatchTest accepts any block in the given tag, so one rule object covers the whole tag
        // BlockTags.f_144266_. The stone rule and the deepslate rule on the next line are each
        // reused by all fifteen target lists below, rather than being rebuilt per ore.
        RuleTest stoneReplaceables = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.f_144267_);
        RuleTest netherReplaceables = new BlockMatchTest(Blocks.f_50134_);
        RuleTest endReplaceables = new BlockMatchTest(Blocks.f_50259_);

        // Each list holds exactly two targets, built in a fixed order. The stoneReplaceables rule
        // comes first, paired with a state of the plain ore block, and the deepslateReplaceables
        // rule comes second, paired here with the DEEPSLATE_ variant. The block written at a spot
        // therefore depends on which rule the existing block there satisfies.
        List<OreConfiguration.TargetBlockState> overworldSilverOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.SILVER_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_SILVER_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldTitaniumOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.TITANIUM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldEthereanOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.ETHEREAN_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldBauxiteOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.BAUXITE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldBronzeOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.BRONZE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_BRONZE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldCassiteriteOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.CASSITERITE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldPlatinumOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.PLATINUM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldRedDiamondOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.RED_DIAMOND_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldRubyOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.RUBY_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_RUBY_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldSapphireOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.SAPPHIRE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldSiliconOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.SILICON_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_SILICON_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldSphaleriteOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.SPHALERITE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldTungstenOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.TUNGSTEN_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldMagnesiteOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.MAGNESITE_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get().m_49966_())
        );
        List<OreConfiguration.TargetBlockState> overworldPalladiumOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceables, LegendsBlocks.PALLADIUM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, LegendsBlocks.PALLADIUM_ORE.get().m_49966_())
        );

        // All fifteen registrations use the same feature, so only the target list and this
        // integer, the size handed to OreConfiguration, tell the ores apart. The sizes range from
        // 3 for etherean up to 9 for silver.
        register(context, OVERWORLD_SILVER_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldSilverOres, 9));
        register(context, OVERWORLD_TITANIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldTitaniumOres, 7));
        register(context, OVERWORLD_ETHEREAN_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldEthereanOres, 3));
        register(context, OVERWORLD_BAUXITE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldBauxiteOres, 6));
        register(context, OVERWORLD_BRONZE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldBronzeOres, 8));
        register(context, OVERWORLD_CASSITERITE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldCassiteriteOres, 6));
        register(context, OVERWORLD_PLATINUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldPlatinumOres, 5));
        // Red diamond is given size 6, larger than ruby or sapphire at 5, even though its
        // placement in LegendsPlacedFeatures uses the narrowest height range.
        register(context, OVERWORLD_RED_DIAMOND_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldRedDiamondOres, 6));
        register(context, OVERWORLD_RUBY_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldRubyOres, 5));
        register(context, OVERWORLD_SAPPHIRE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldSapphireOres, 5));
        register(context, OVERWORLD_SILICON_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldSiliconOres, 8));
        register(context, OVERWORLD_SPHALERITE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldSphaleriteOres, 5));
        register(context, OVERWORLD_TUNGSTEN_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldTungstenOres, 5));
        register(context, OVERWORLD_MAGNESITE_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldMagnesiteOres, 5));
        register(context, OVERWORLD_PALLADIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldPalladiumOres, 5));
    }



    /**
     * Wraps name in a ResourceLocation with namespace legendsmod and ties it to registry
     * Registries.f_256911_, so "ruby_ore" becomes legendsmod:ruby_ore. That registry is also the
     * one LegendsPlacedFeatures.bootstrap reads holders from, which lets these keys be used there
     * directly.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("legendsmod", name));
    }

    /**
     * The bound F extends Feature<FC> makes the compiler reject a configuration whose type does
     * not fit the feature. The pair is wrapped in a new ConfiguredFeature and handed to
     * context.m_255272_ under key, so each call adds exactly one entry.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
