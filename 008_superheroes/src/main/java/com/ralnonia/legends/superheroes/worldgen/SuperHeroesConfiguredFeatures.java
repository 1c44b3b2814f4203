/*
 * Declares a ResourceKey for each ore when the class loads. During bootstrap it binds each key to
 * a Feature.f_65731_ feature, whose OreConfiguration pairs rule tests with the ore's default block
 * state and a vein size. Overworld ores get two targets through overworld, one for each rule test,
 * while the two End ores get a single endReplaceables target. Every entry goes through registerKey
 * and register, so a new ore needs both a key field and a matching register call in bootstrap.
 */
package com.ralnonia.legends.superheroes.worldgen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Builds one configured ore feature per ore of this mod, under ids legends_superheroes:<name>.
 * SuperHeroesPlacedFeatures reads these keys, so every key declared here is registered in
 * bootstrap. The vein sizes are the ones the JER compat lists for each ore.
 */
public class SuperHeroesConfiguredFeatures {
    /**
     * Keys are built as static fields when the class loads, before bootstrap runs; the id strings
     * do not always match the field names, for example GAMMA_KEY is "gamma" and its block is
     * GAMMA_RADIATION.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> KRYPTONITE_CLUSTER_KEY = registerKey("kryptonite_cluster");
    public static final ResourceKey<ConfiguredFeature<?, ?>> X_KRYPTONITE_CLUSTER_KEY = registerKey("x_kryptonite_cluster");
    public static final ResourceKey<ConfiguredFeature<?, ?>> URU_ORE_KEY = registerKey("uru_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LUNAR_ORE_KEY = registerKey("lunar_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LIGHTNING_STONE_ORE_KEY = registerKey("lightning_stone_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> OANITE_ORE_KEY = registerKey("oanite_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NTH_METAL_ORE_KEY = registerKey("nth_metal_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> AQUASTONE_KEY = registerKey("aquastone");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VIBRANIUM_ORE_KEY = registerKey("vibranium_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> GAMMA_KEY = registerKey("gamma");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NOVAFORCE_ORE_KEY = registerKey("novaforce_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SPATIAL_ORE_KEY = registerKey("spatial_ore");

    /**
     * Overworld ores replace stone and deepslate; the three that have a deepslate block (oanite,
     * nth metal, vibranium) put that block in deepslate. The End ores replace end stone. Each
     * get() resolves its block when bootstrap runs, so the blocks must be registered by then.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // A tag test matches any block in the tag, so one rule covers every block the tag lists.
        RuleTest stoneReplaceables = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.f_144267_);
        // BlockMatchTest matches one block instead of a tag.
        RuleTest endReplaceables = new BlockMatchTest(Blocks.f_50259_);

        // Ores without a deepslate variant pass the same block twice, so the deepslate target
        // places the ordinary block; the last argument is the vein size, 3 here.
        register(context, KRYPTONITE_CLUSTER_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.KRYPTONITE_CLUSTER.get(), SuperHeroesBlocks.KRYPTONITE_CLUSTER.get()), 3);
        register(context, X_KRYPTONITE_CLUSTER_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get(), SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get()), 3);
        register(context, URU_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.URU_ORE.get(), SuperHeroesBlocks.URU_ORE.get()), 4);
        register(context, LUNAR_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.LUNAR_ORE.get(), SuperHeroesBlocks.LUNAR_ORE.get()), 8);
        register(context, LIGHTNING_STONE_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.LIGHTNING_STONE_ORE.get(), SuperHeroesBlocks.LIGHTNING_STONE_ORE.get()), 8);
        // Oanite is one of the three ores whose deepslate target places a different block from its
        // stone target.
        register(context, OANITE_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.OANITE_ORE.get(), SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get()), 8);
        register(context, NTH_METAL_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.NTH_METAL_ORE.get(), SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get()), 6);
        register(context, AQUASTONE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.AQUASTONE.get(), SuperHeroesBlocks.AQUASTONE.get()), 10);
        register(context, VIBRANIUM_ORE_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.VIBRANIUM_ORE.get(), SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get()), 8);
        register(context, GAMMA_KEY, overworld(stoneReplaceables, deepslateReplaceables, SuperHeroesBlocks.GAMMA_RADIATION.get(), SuperHeroesBlocks.GAMMA_RADIATION.get()), 8);
        // End ores skip overworld and give a single target, so they replace only what
        // endReplaceables matches and never touch stone or deepslate.
        register(context, NOVAFORCE_ORE_KEY, List.of(OreConfiguration.m_161021_(endReplaceables, SuperHeroesBlocks.NOVAFORCE_ORE.get().m_49966_())), 4);
        register(context, SPATIAL_ORE_KEY, List.of(OreConfiguration.m_161021_(endReplaceables, SuperHeroesBlocks.SPATIAL_ORE.get().m_49966_())), 3);
    }

    /** The stone block where stone is replaced and the deepslate block where deepslate is. */
    private static List<OreConfiguration.TargetBlockState> overworld(RuleTest stoneReplaceables, RuleTest deepslateReplaceables, Block stoneOre, Block deepslateOre) {
        // Always returns two targets with the stone rule first; both use default states, so any
        // block-state properties of the ores keep their default values.
        return List.of(
                OreConfiguration.m_161021_(stoneReplaceables, stoneOre.m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceables, deepslateOre.m_49966_()));
    }

    /** Keys go under Registries.f_256911_, the constant SuperHeroesPlacedFeatures looks them up by. */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // Public so other classes can build keys in the same registry and namespace; the same name
        // always gives an equal key.
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("legends_superheroes", name));
    }

    private static void register(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key,
                                 List<OreConfiguration.TargetBlockState> targets, int size) {
        // Every entry uses the same feature, Feature.f_65731_, and differs only in its targets and
        // its size, which is passed on unchanged, for example 10 for aquastone.
        context.m_255272_(key, new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(targets, size)));
    }
}
