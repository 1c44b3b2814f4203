/*
 * Builds a loot table provider with an empty set of required tables and one sub-provider, a new
 * SuperheroesBlockLootTables, run under the context param set given with it.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.datagen.loot.SuperheroesBlockLootTables;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Loot table provider for datagen: the block loot tables of {@link SuperheroesBlockLootTables}.
 */
public class SuperheroesLootTableProvider {
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(SuperheroesBlockLootTables::new, LootContextParamSets.f_81421_)));
    }
}
