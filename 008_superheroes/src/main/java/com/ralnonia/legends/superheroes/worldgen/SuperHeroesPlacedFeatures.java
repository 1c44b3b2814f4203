/*
 * Builds the ore placements for data generation. The keys exist from class load, before bootstrap
 * runs. Bootstrap fetches each ore's configured feature from the context's lookup by its
 * SuperHeroesConfiguredFeatures key, pairs it with a modifier list from rare or common, and passes
 * both to register. Register stores them in the context. A new ore therefore needs a key here, a
 * line in bootstrap and a configured key the lookup knows.
 */
package com.ralnonia.legends.superheroes.worldgen;

import com.ralnonia.legends.world.feature.LegendsOrePlacement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Places each configured ore of SuperHeroesConfiguredFeatures under ids of the form
 * legends_superheroes:<ore>_placed. SuperheroesBiomeModifiers adds these keys to the biomes. The
 * counts and height ranges are the ones the JER compat lists: a rare ore gets one vein every so
 * many chunks, a common ore a number of veins in every chunk.
 */
public class SuperHeroesPlacedFeatures {
    /**
     * The keys are plain values, so other code can name a placement before bootstrap has run; two
     * calls with one name give equal keys, so each name must differ.
     */
    public static final ResourceKey<PlacedFeature> KRYPTONITE_CLUSTER_PLACED_KEY = registerKey("kryptonite_cluster_placed");
    public static final ResourceKey<PlacedFeature> X_KRYPTONITE_CLUSTER_PLACED_KEY = registerKey("x_kryptonite_cluster_placed");
    public static final ResourceKey<PlacedFeature> URU_ORE_PLACED_KEY = registerKey("uru_ore_placed");
    public static final ResourceKey<PlacedFeature> LUNAR_ORE_PLACED_KEY = registerKey("lunar_ore_placed");
    public static final ResourceKey<PlacedFeature> LIGHTNING_STONE_ORE_PLACED_KEY = registerKey("lightning_stone_ore_placed");
    public static final ResourceKey<PlacedFeature> OANITE_ORE_PLACED_KEY = registerKey("oanite_ore_placed");
    public static final ResourceKey<PlacedFeature> NTH_METAL_ORE_PLACED_KEY = registerKey("nth_metal_ore_placed");
    public static final ResourceKey<PlacedFeature> AQUASTONE_PLACED_KEY = registerKey("aquastone_placed");
    public static final ResourceKey<PlacedFeature> VIBRANIUM_ORE_PLACED_KEY = registerKey("vibranium_ore_placed");
    public static final ResourceKey<PlacedFeature> GAMMA_PLACED_KEY = registerKey("gamma_placed");
    public static final ResourceKey<PlacedFeature> NOVAFORCE_ORE_PLACED_KEY = registerKey("novaforce_ore_placed");
    public static final ResourceKey<PlacedFeature> SPATIAL_ORE_PLACED_KEY = registerKey("spatial_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Placements reach their configured features only through holders from this lookup, so the
        // context must be able to see that registry.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // One vein per 15 chunks on average between y -46 and -4; X-kryptonite below uses the same
        // band but is rarer, at one per 20.
        register(context, KRYPTONITE_CLUSTER_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.KRYPTONITE_CLUSTER_KEY), rare(15, -46, -4));
        register(context, X_KRYPTONITE_CLUSTER_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.X_KRYPTONITE_CLUSTER_KEY), rare(20, -46, -4));
        register(context, URU_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.URU_ORE_KEY), rare(12, -64, -24));
        // The first common ore: 6 veins in every chunk from y -64 to 30, where lightning stone on
        // the next line gets one vein per 5 chunks in the same band.
        register(context, LUNAR_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.LUNAR_ORE_KEY), common(6, -64, 30));
        register(context, LIGHTNING_STONE_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.LIGHTNING_STONE_ORE_KEY), rare(5, -64, 30));
        register(context, OANITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.OANITE_ORE_KEY), rare(5, -64, 40));
        register(context, NTH_METAL_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.NTH_METAL_ORE_KEY), rare(5, -64, 40));
        // Aquastone starts at y -24, so it leaves out the lowest 40 blocks that vibranium's range
        // of -64 to 80 covers.
        register(context, AQUASTONE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.AQUASTONE_KEY), common(3, -24, 80));
        register(context, VIBRANIUM_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.VIBRANIUM_ORE_KEY), common(4, -64, 80));
        register(context, GAMMA_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.GAMMA_KEY), rare(4, -64, 46));
        // Novaforce and spatial both start at y 0, so neither appears below that height.
        register(context, NOVAFORCE_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.NOVAFORCE_ORE_KEY), rare(8, 0, 80));
        register(context, SPATIAL_ORE_PLACED_KEY, configuredFeatures.m_255043_(SuperHeroesConfiguredFeatures.SPATIAL_ORE_KEY), rare(12, 0, 55));
    }

    /** One vein every averageChunks chunks, anywhere from lowY to highY. */
    private static List<PlacementModifier> rare(int averageChunks, int lowY, int highY) {
        // Rare and common take the height range the same way; rare adds the spacing, so rare(12,
        // 0, 55) means one vein per 12 chunks within y 0 to 55.
        return LegendsOrePlacement.rareOrePlacement(averageChunks, 1,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(lowY), VerticalAnchor.m_158922_(highY)));
    }

    /** count veins in every chunk, anywhere from lowY to highY. */
    private static List<PlacementModifier> common(int count, int lowY, int highY) {
        return LegendsOrePlacement.commonOrePlacement(count,
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(lowY), VerticalAnchor.m_158922_(highY)));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("legends_superheroes", name));
    }

    /**
     * List.copyOf stores an unmodifiable copy, so a later change to the passed list does not reach
     * the placement, and a null modifier fails here.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                 List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
