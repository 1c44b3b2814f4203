/*
 * Registers the mod's configured features, placed features and biome modifiers as datapack entries
 * and writes them out as JSON. BUILDER ties each registry to its bootstrap method, and the
 * constructor hands it to the base provider. addToBuilder repeats the same three registrations on
 * a builder supplied by the caller.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.worldgen.SuperHeroesConfiguredFeatures;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesPlacedFeatures;
import com.ralnonia.legends.superheroes.worldgen.SuperheroesBiomeModifiers;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperheroesWorldGenProvider extends DatapackBuiltinEntriesProvider {

    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, SuperHeroesConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, SuperHeroesPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, SuperheroesBiomeModifiers::bootstrap);

    public SuperheroesWorldGenProvider(PackOutput output,
                                       CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries whose namespace is in this set are written, so entries from other
        // namespaces in the lookup are skipped.
        super(output, registries, BUILDER, Set.of("legends_superheroes"));
    }

    /**
     * Mirrors BUILDER: a change to one set of registrations has to be copied to the other for both
     * builders to yield the same entries.
     */
    public static void addToBuilder(RegistrySetBuilder builder) {
        builder.m_254916_(Registries.f_256911_, SuperHeroesConfiguredFeatures::bootstrap)
                .m_254916_(Registries.f_256988_, SuperHeroesPlacedFeatures::bootstrap)
                .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, SuperheroesBiomeModifiers::bootstrap);
    }
}
