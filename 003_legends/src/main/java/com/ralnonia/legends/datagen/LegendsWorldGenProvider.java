/*
 * Supplies the mod's world generation registry entries as bootstrap callbacks from
 * LegendsConfiguredFeatures, LegendsPlacedFeatures and LegendsBiomeModifiers. The same three
 * registrations exist twice. One copy is the static BUILDER that the constructor hands to
 * DatapackBuiltinEntriesProvider. The other is addToBuilder, which adds them to a caller's builder
 * so that builder can carry other entries too.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.worldgen.LegendsBiomeModifiers;
import com.ralnonia.legends.worldgen.LegendsConfiguredFeatures;
import com.ralnonia.legends.worldgen.LegendsPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class LegendsWorldGenProvider extends DatapackBuiltinEntriesProvider {

    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, LegendsConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, LegendsPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, LegendsBiomeModifiers::bootstrap);

    public LegendsWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("legendsmod"));
    }

    /**
     * Keeps the same registries and order as BUILDER; if one list changes, the other must change
     * with it, or the two paths produce different entries.
     */
    public static void addToBuilder(RegistrySetBuilder builder) {
        builder.m_254916_(Registries.f_256911_, LegendsConfiguredFeatures::bootstrap)
                .m_254916_(Registries.f_256988_, LegendsPlacedFeatures::bootstrap)
                .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, LegendsBiomeModifiers::bootstrap);
    }
}
