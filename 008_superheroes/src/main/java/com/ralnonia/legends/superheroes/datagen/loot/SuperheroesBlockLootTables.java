/*
 * Builds the loot tables for this mod's blocks during data generation. The table-building method
 * registers one table per block in one of two ways: the single-argument m_245724_ call, or
 * m_246481_ with a lambda that returns a custom LootTable.Builder. The ore blocks use the two
 * helpers below, which differ only in whether an ApplyBonusCount step keyed to
 * Enchantments.f_44987_ is added. getKnownBlocks exposes every entry of SuperHeroesBlocks.BLOCKS,
 * the set of blocks the base provider expects to find tables for.
 */
package com.ralnonia.legends.superheroes.datagen.loot;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class SuperheroesBlockLootTables extends BlockLootSubProvider
{
    public SuperheroesBlockLootTables()
    {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_()
    {
        // Blocks handed to m_245724_ get their table from the block alone, with no per-block count
        // or function. Every block below that is not given a lambda uses this form.
        m_245724_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get());
        m_245724_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get());
        m_245724_(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get());
        m_245724_(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get());
        m_245724_(SuperHeroesBlocks.AQUASTONE.get());
        m_245724_(SuperHeroesBlocks.LIGHTNING_STONE_BLOCK.get());
        m_245724_(SuperHeroesBlocks.LIGHTNING_STONE_RED_BLOCK.get());
        m_245724_(SuperHeroesBlocks.LIGHTNING_STONE_BLUE_BLOCK.get());
        m_245724_(SuperHeroesBlocks.OANITE_BLOCK.get());
        m_245724_(SuperHeroesBlocks.NTH_METAL_BLOCK.get());

        m_245724_(SuperHeroesBlocks.WILLPOWER_BATTERY.get());
        m_245724_(SuperHeroesBlocks.GAMMA_RADIATION.get());
        m_245724_(SuperHeroesBlocks.MOLECULAR_REARRANGER.get());
        m_245724_(SuperHeroesBlocks.STARK_BENCH.get());
        m_245724_(SuperHeroesBlocks.STARK_MONITORS.get());
        m_245724_(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get());
        m_245724_(SuperHeroesBlocks.OIL_SLICK.get());

        m_245724_(SuperHeroesBlocks.VIBRANIUM_STAIRS.get());
        // The lambda ignores its block argument and reads the slab again from its registry object.
        // Both refer to the same block instance, so the table still belongs to the slab being
        // registered.
        m_246481_(SuperHeroesBlocks.VIBRANIUM_SLAB.get(), block -> m_247233_(SuperHeroesBlocks.VIBRANIUM_SLAB.get()));
        m_245724_(SuperHeroesBlocks.VIBRANIUM_BUTTON.get());
        m_245724_(SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE.get());
        m_245724_(SuperHeroesBlocks.VIBRANIUM_FENCE.get());
        m_245724_(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get());
        m_245724_(SuperHeroesBlocks.VIBRANIUM_WALL.get());

        m_245724_(SuperHeroesBlocks.OANITE_STAIRS.get());
        m_246481_(SuperHeroesBlocks.OANITE_SLAB.get(), block -> m_247233_(SuperHeroesBlocks.OANITE_SLAB.get()));
        m_245724_(SuperHeroesBlocks.OANITE_BUTTON.get());
        m_245724_(SuperHeroesBlocks.OANITE_PRESSURE_PLATE.get());
        m_245724_(SuperHeroesBlocks.OANITE_FENCE.get());
        m_245724_(SuperHeroesBlocks.OANITE_FENCE_GATE.get());
        m_245724_(SuperHeroesBlocks.OANITE_WALL.get());

        m_245724_(SuperHeroesBlocks.NTH_METAL_STAIRS.get());
        m_246481_(SuperHeroesBlocks.NTH_METAL_SLAB.get(), block -> m_247233_(SuperHeroesBlocks.NTH_METAL_SLAB.get()));
        m_245724_(SuperHeroesBlocks.NTH_METAL_BUTTON.get());
        m_245724_(SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE.get());
        m_245724_(SuperHeroesBlocks.NTH_METAL_FENCE.get());
        m_245724_(SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get());
        m_245724_(SuperHeroesBlocks.NTH_METAL_WALL.get());

        // For VIBRANIUM_ORE the base count is drawn uniformly between 2 and 5 before the bonus
        // step acts on it. The deepslate variant raises the top of that range to 6.
        m_246481_(SuperHeroesBlocks.VIBRANIUM_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.VIBRANIUM_ORE.get(), SuperHeroesItems.VIBRANIUM.get(), 2, 5));
        m_246481_(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get(), SuperHeroesItems.VIBRANIUM.get(), 2, 6));
        m_246481_(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get(), SuperHeroesItems.LIGHTNING_STONE_INGOT.get(), 2, 5));
        m_246481_(SuperHeroesBlocks.NTH_METAL_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.NTH_METAL_ORE.get(), SuperHeroesItems.RAW_NTH_METAL.get(), 1, 4));
        m_246481_(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get(), SuperHeroesItems.RAW_NTH_METAL.get(), 2, 5));
        // URU_ORE is the only ore built with the helper that leaves out the bonus step, so nothing
        // raises its 1 to 2 count.
        m_246481_(SuperHeroesBlocks.URU_ORE.get(),
                block -> this.createOreDropsNoFortune(SuperHeroesBlocks.URU_ORE.get(), SuperHeroesItems.RAW_URU.get(), 1, 2));

        // The crystal and essence ores use the same helper. NOVAFORCE and SPATIAL keep the narrow
        // 1 to 2 range, while LUNAR uses 2 to 5.
        m_246481_(SuperHeroesBlocks.LUNAR_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.LUNAR_ORE.get(), SuperHeroesItems.LUNAR_CRYSTAL.get(), 2, 5));
        m_246481_(SuperHeroesBlocks.NOVAFORCE_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.NOVAFORCE_ORE.get(), SuperHeroesItems.NOVAFORCE_CRYSTAL.get(), 1, 2));
        m_246481_(SuperHeroesBlocks.SPATIAL_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.SPATIAL_ORE.get(), SuperHeroesItems.SPATIAL_ESSENCE.get(), 1, 2));

        m_246481_(SuperHeroesBlocks.OANITE_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.OANITE_ORE.get(), SuperHeroesItems.OANITE_SHARD.get(), 2, 5));
        m_246481_(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get(),
                block -> this.createOreDrops(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get(), SuperHeroesItems.OANITE_SHARD.get(), 2, 5));
    }

    /**
     * Builds a single LootItem entry for item. SetItemCountFunction sets its count from a
     * UniformGenerator over minimum to maximum, then ApplyBonusCount keyed to
     * Enchantments.f_44987_ adjusts that count. The order matters: the bonus must act on a count
     * already set, or the count function would overwrite it. The entry passes through m_246108_
     * with the block, and that result is combined with the block in m_247502_.
     */
    protected LootTable.Builder createOreDrops(Block pBlock, Item item, float minimum, float maximum)
    {
      return m_247502_(pBlock, m_246108_(pBlock, LootItem.m_79579_(item)
              .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minimum, maximum)))
              .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Uses the same chain as createOreDrops but without the ApplyBonusCount step, so the final
     * count is just the uniform draw.
     */
    protected LootTable.Builder createOreDropsNoFortune(Block pBlock, Item item, float minimum, float maximum)
    {
      return m_247502_(pBlock, m_246108_(pBlock, LootItem.m_79579_(item)
              .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minimum, maximum)))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks()
    {
        // Each call to iterator() on the returned Iterable starts a new stream over the registry
        // entries, so it can be walked more than once. Every RegistryObject must already hold its
        // block by the time that walk happens.
        return SuperHeroesBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
