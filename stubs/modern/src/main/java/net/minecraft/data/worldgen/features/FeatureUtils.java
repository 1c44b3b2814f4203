// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** Helpers that make configured features. */
public class FeatureUtils {
    /** register: the configured feature of the feature with the config, under the name */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<ConfiguredFeature<FC, ?>> m_206488_(String name, F feature, FC config) {
        net.minecraft.resources.ResourceKey key = net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256911_,
                new net.minecraft.resources.ResourceLocation(name));
        return new Holder.Reference<>(key, new ConfiguredFeature<>(feature, config));
    }
}
