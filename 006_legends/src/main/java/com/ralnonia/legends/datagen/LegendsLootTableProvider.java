/*
 * Builds the loot table provider used for data generation. It requires no particular table and has
 * one sub-provider, LegendsBlockLootTables. That sub-provider is made fresh through its
 * constructor reference under a single loot context parameter set.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.datagen.loot.LegendsBlockLootTables;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Loot table provider for datagen: the block loot tables of {@link LegendsBlockLootTables}.
 */
public class LegendsLootTableProvider {
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(LegendsBlockLootTables::new, LootContextParamSets.f_81421_)));
    }
}
