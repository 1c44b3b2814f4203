/*
 * Declares fifteen placed-feature keys and, in bootstrap, ties each one to the configured ore
 * feature of the same name from LegendsConfiguredFeatures plus a list of placement modifiers.
 * bootstrap first takes a holder getter for registry Registries.f_256911_ from the context and
 * fetches each configured feature's holder by its key. It pairs that holder with the modifiers
 * LegendsOrePlacement.commonOrePlacement builds from a number and a HeightRangePlacement, and
 * register stores the result as a PlacedFeature under the placed key. The lookups go by key alone,
 * so they can only resolve if LegendsConfiguredFeatures registers those keys in that registry.
 */
package com.ralnonia.legends.worldgen;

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

public class LegendsPlacedFeatures {
    /**
     * These keys live in registry Registries.f_256988_, apart from the configured keys. Each path
     * is the configured path plus _placed, e.g. legendsmod:silver_ore_placed.
     */
    public static final ResourceKey<PlacedFeature> SILVER_ORE_PLACED_KEY = registerKey("silver_ore_placed");
    public static final ResourceKey<PlacedFeature> TITANIUM_ORE_PLACED_KEY = registerKey("titanium_ore_placed");
    public static final ResourceKey<PlacedFeature> ETHEREAN_ORE_PLACED_KEY = registerKey("etherean_ore_placed");
    public static final ResourceKey<PlacedFeature> BAUXITE_ORE_PLACED_KEY = registerKey("bauxite_ore_placed");
    public static final ResourceKey<PlacedFeature> BRONZE_ORE_PLACED_KEY = registerKey("bronze_ore_placed");
    public static final ResourceKey<PlacedFeature> CASSITERITE_ORE_PLACED_KEY = registerKey("cassiterite_ore_placed");
    public static final ResourceKey<PlacedFeature> PLATINUM_ORE_PLACED_KEY = registerKey("platinum_ore_placed");
    public static final ResourceKey<PlacedFeature> RED_DIAMOND_ORE_PLACED_KEY = registerKey("red_diamond_ore_placed");
    public static final ResourceKey<PlacedFeature> RUBY_ORE_PLACED_KEY = registerKey("ruby_ore_placed");
    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE_PLACED_KEY = registerKey("sapphire_ore_placed");

    public static final ResourceKey<PlacedFeature> SILICON_ORE_PLACED_KEY = registerKey("silicon_ore_placed");
    public static final ResourceKey<PlacedFeature> SPHALERITE_ORE_PLACED_KEY = registerKey("sphalerite_ore_placed");
    public static final ResourceKey<PlacedFeature> TUNGSTEN_ORE_PLACED_KEY = registerKey("tungsten_ore_placed");
    public static final ResourceKey<PlacedFeature> MAGNESITE_ORE_PLACED_KEY = registerKey("magnesite_ore_placed");
    public static final ResourceKey<PlacedFeature> PALLADIUM_ORE_PLACED_KEY = registerKey("palladium_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Holders come from Registries.f_256911_, the same registry
        // LegendsConfiguredFeatures.registerKey uses, so its key fields can be passed straight to
        // the lookups below.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // The first argument to commonOrePlacement varies by ore, from 2 for etherean up to 8 for
        // silicon. The height range is built from two VerticalAnchor values, here -64 and 40,
        // which nine of the fifteen ores share.
        register(context, SILVER_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_SILVER_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, TITANIUM_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_TITANIUM_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, ETHEREAN_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_ETHEREAN_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(2, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        // Bauxite, platinum and sapphire cap the range at 16 instead of 40, keeping the same lower
        // anchor of -64.
        register(context, BAUXITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_BAUXITE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(5, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16))));
        // Bronze raises the lower anchor to -32 and keeps 40 on top. Ruby, further down, also
        // starts at -32 but stops at 16.
        register(context, BRONZE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_BRONZE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-32), VerticalAnchor.m_158922_(40))));
        register(context, CASSITERITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_CASSITERITE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, PLATINUM_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_PLATINUM_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16))));
        // Red diamond has the only range whose upper anchor is negative, -64 to -16. Its first
        // argument, 3, is the lowest after etherean's 2.
        register(context, RED_DIAMOND_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_RED_DIAMOND_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(3, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-16))));
        register(context, RUBY_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_RUBY_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-32), VerticalAnchor.m_158922_(16))));
        register(context, SAPPHIRE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_SAPPHIRE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16))));
        register(context, SILICON_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_SILICON_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(8, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, SPHALERITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_SPHALERITE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, TUNGSTEN_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_TUNGSTEN_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        register(context, MAGNESITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_MAGNESITE_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
        // Palladium uses the common -64 to 40 range with 5, the same number bauxite uses.
        register(context, PALLADIUM_ORE_PLACED_KEY, configuredFeatures.m_255043_(LegendsConfiguredFeatures.OVERWORLD_PALLADIUM_ORE_KEY),
                LegendsOrePlacement.commonOrePlacement(5, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40))));
    }

    /**
     * Same scheme as the configured-feature helper, namespace legendsmod with the given path, but
     * in registry Registries.f_256988_. It is private, so other classes reach these entries only
     * through the key fields above.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("legendsmod", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                 List<PlacementModifier> modifiers) {
        // List.copyOf yields an unmodifiable list, so the PlacedFeature's modifier list cannot be
        // changed through it. It throws NullPointerException if modifiers or any element in it is
        // null.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
