/*
 * Builds the block loot tables for the mod's blocks at data-generation time. m_245660_ registers a
 * table for each listed block through one of the inherited builders: m_245724_ for most blocks,
 * m_246481_ with a lambda for slabs, the door and ores, and m_246125_ for two blocks.
 * createOreDrops builds the ore tables from an item and a uniform count range. getKnownBlocks
 * exposes the whole LegendsBlocks.BLOCKS registry to the base class, so the blocks listed in
 * m_245660_ are expected to match that registry.
 */
package com.ralnonia.legends.datagen.loot;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no fields of its own; every table is registered through methods inherited from
 * BlockLootSubProvider.
 */
public class LegendsBlockLootTables extends BlockLootSubProvider {

    public LegendsBlockLootTables() {
        // The first argument is an empty, immutable Set.of(), so nothing is supplied there and
        // nothing can be added to it later.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Registers tables block by block; each call names one block and the builder used for it,
     * grouped by region.
     */
    protected void m_245660_() {
        // Each entry is resolved with get() so that the instanceof check sees the concrete block
        // class; slab entries and all other entries take different builders.
        for (RegistryObject<? extends Block> entry : LegendsBlocks.TUFF_VARIANTS) {
            Block block = entry.get();
            // Example: a slab entry goes to m_246481_ with a lambda that hands the block it
            // receives to m_247233_, the same route the named material slabs below take; a
            // non-slab entry falls through to m_245724_.
            if (block instanceof SlabBlock) {
                m_246481_(block, (slab) -> {

                    return m_247233_(slab);
                });
            } else {
                m_245724_(block);
            }
        }

        m_245724_(LegendsBlocks.MICROSCOPE_BLOCK.get());
        m_245724_(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get());
        m_245724_(LegendsBlocks.RUNE_FORGE.get());
        m_245724_(LegendsBlocks.TURRET.get());
        // MISSION_TURRET and, further down, FROZEN_BLOCK are the only blocks here passed to
        // m_246125_. Each is paired with Items.f_41852_ instead of going through m_245724_ like
        // the neighbouring turret blocks.
        m_246125_(LegendsBlocks.MISSION_TURRET.get(), Items.f_41852_);

        //  region: Materials

        m_245724_(LegendsBlocks.RED_STEEL_BLOCK.get());
        // Each material from red steel to magnesium follows the same eight-call pattern: block,
        // stairs, slab, button, pressure plate, wall, fence and fence gate. Only the slab is sent
        // through m_246481_ and m_247233_, so a new material should copy the whole group.
        m_245724_(LegendsBlocks.RED_STEEL_STAIRS.get());
        m_246481_(LegendsBlocks.RED_STEEL_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.RED_STEEL_BUTTON.get());
        m_245724_(LegendsBlocks.RED_STEEL_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.RED_STEEL_WALL.get());
        m_245724_(LegendsBlocks.RED_STEEL_FENCE.get());
        m_245724_(LegendsBlocks.RED_STEEL_FENCE_GATE.get());

        m_245724_(LegendsBlocks.BLACK_STEEL_BLOCK.get());
        m_245724_(LegendsBlocks.BLACK_STEEL_STAIRS.get());
        m_246481_(LegendsBlocks.BLACK_STEEL_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.BLACK_STEEL_BUTTON.get());
        m_245724_(LegendsBlocks.BLACK_STEEL_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.BLACK_STEEL_WALL.get());
        m_245724_(LegendsBlocks.BLACK_STEEL_FENCE.get());
        m_245724_(LegendsBlocks.BLACK_STEEL_FENCE_GATE.get());

        m_245724_(LegendsBlocks.SILVER_BLOCK.get());
        m_245724_(LegendsBlocks.SILVER_STAIRS.get());
        m_246481_(LegendsBlocks.SILVER_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.SILVER_BUTTON.get());
        m_245724_(LegendsBlocks.SILVER_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.SILVER_WALL.get());
        m_245724_(LegendsBlocks.SILVER_FENCE.get());
        m_245724_(LegendsBlocks.SILVER_FENCE_GATE.get());

        m_245724_(LegendsBlocks.TITANIUM_BLOCK.get());
        m_245724_(LegendsBlocks.TITANIUM_STAIRS.get());
        m_246481_(LegendsBlocks.TITANIUM_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.TITANIUM_BUTTON.get());
        m_245724_(LegendsBlocks.TITANIUM_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.TITANIUM_WALL.get());
        m_245724_(LegendsBlocks.TITANIUM_FENCE.get());
        m_245724_(LegendsBlocks.TITANIUM_FENCE_GATE.get());

        m_245724_(LegendsBlocks.ALUMINUM_BLOCK.get());
        m_245724_(LegendsBlocks.ALUMINUM_STAIRS.get());
        m_246481_(LegendsBlocks.ALUMINUM_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.ALUMINUM_BUTTON.get());
        m_245724_(LegendsBlocks.ALUMINUM_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.ALUMINUM_WALL.get());
        m_245724_(LegendsBlocks.ALUMINUM_FENCE.get());
        m_245724_(LegendsBlocks.ALUMINUM_FENCE_GATE.get());

        m_245724_(LegendsBlocks.BRONZE_BLOCK.get());
        m_245724_(LegendsBlocks.BRONZE_STAIRS.get());
        m_246481_(LegendsBlocks.BRONZE_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.BRONZE_BUTTON.get());
        m_245724_(LegendsBlocks.BRONZE_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.BRONZE_WALL.get());
        m_245724_(LegendsBlocks.BRONZE_FENCE.get());
        m_245724_(LegendsBlocks.BRONZE_FENCE_GATE.get());

        m_245724_(LegendsBlocks.TIN_BLOCK.get());
        m_245724_(LegendsBlocks.TIN_STAIRS.get());
        m_246481_(LegendsBlocks.TIN_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.TIN_BUTTON.get());
        m_245724_(LegendsBlocks.TIN_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.TIN_WALL.get());
        m_245724_(LegendsBlocks.TIN_FENCE.get());
        m_245724_(LegendsBlocks.TIN_FENCE_GATE.get());

        m_245724_(LegendsBlocks.RED_DIAMOND_BLOCK.get());
        m_245724_(LegendsBlocks.RED_DIAMOND_STAIRS.get());
        m_246481_(LegendsBlocks.RED_DIAMOND_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.RED_DIAMOND_BUTTON.get());
        m_245724_(LegendsBlocks.RED_DIAMOND_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.RED_DIAMOND_WALL.get());
        m_245724_(LegendsBlocks.RED_DIAMOND_FENCE.get());
        m_245724_(LegendsBlocks.RED_DIAMOND_FENCE_GATE.get());

        m_245724_(LegendsBlocks.RUBY_BLOCK.get());
        m_245724_(LegendsBlocks.RUBY_STAIRS.get());
        m_246481_(LegendsBlocks.RUBY_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.RUBY_BUTTON.get());
        m_245724_(LegendsBlocks.RUBY_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.RUBY_WALL.get());
        m_245724_(LegendsBlocks.RUBY_FENCE.get());
        m_245724_(LegendsBlocks.RUBY_FENCE_GATE.get());

        m_245724_(LegendsBlocks.SAPPHIRE_BLOCK.get());
        m_245724_(LegendsBlocks.SAPPHIRE_STAIRS.get());
        m_246481_(LegendsBlocks.SAPPHIRE_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.SAPPHIRE_BUTTON.get());
        m_245724_(LegendsBlocks.SAPPHIRE_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.SAPPHIRE_WALL.get());
        m_245724_(LegendsBlocks.SAPPHIRE_FENCE.get());
        m_245724_(LegendsBlocks.SAPPHIRE_FENCE_GATE.get());

        m_245724_(LegendsBlocks.ZINC_BLOCK.get());
        m_245724_(LegendsBlocks.ZINC_STAIRS.get());
        m_246481_(LegendsBlocks.ZINC_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.ZINC_BUTTON.get());
        m_245724_(LegendsBlocks.ZINC_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.ZINC_WALL.get());
        m_245724_(LegendsBlocks.ZINC_FENCE.get());
        m_245724_(LegendsBlocks.ZINC_FENCE_GATE.get());

        m_245724_(LegendsBlocks.TUNGSTEN_BLOCK.get());
        m_245724_(LegendsBlocks.TUNGSTEN_STAIRS.get());
        m_246481_(LegendsBlocks.TUNGSTEN_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.TUNGSTEN_BUTTON.get());
        m_245724_(LegendsBlocks.TUNGSTEN_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.TUNGSTEN_WALL.get());
        m_245724_(LegendsBlocks.TUNGSTEN_FENCE.get());
        m_245724_(LegendsBlocks.TUNGSTEN_FENCE_GATE.get());

        m_245724_(LegendsBlocks.MAGNESIUM_BLOCK.get());
        m_245724_(LegendsBlocks.MAGNESIUM_STAIRS.get());
        m_246481_(LegendsBlocks.MAGNESIUM_SLAB.get(), (target) -> m_247233_(target));
        m_245724_(LegendsBlocks.MAGNESIUM_BUTTON.get());
        m_245724_(LegendsBlocks.MAGNESIUM_PRESSURE_PLATE.get());
        m_245724_(LegendsBlocks.MAGNESIUM_WALL.get());
        m_245724_(LegendsBlocks.MAGNESIUM_FENCE.get());
        m_245724_(LegendsBlocks.MAGNESIUM_FENCE_GATE.get());

        // NEXUS stands alone at the end of the materials region, with no stairs, slab or other
        // shaped variants.
        m_245724_(LegendsBlocks.NEXUS.get());

        //  endregion: Materials

        //  region: Glass

        m_245724_(LegendsBlocks.GLASS_STAIRS.get());
        // The glass set has no full block in this method, only shaped variants; the slab and door
        // take their own builders on the next lines.
        m_245724_(LegendsBlocks.GLASS_TRAPDOOR.get());
        // The lambda ignores its parameter and calls LegendsBlocks.GLASS_SLAB.get() again. That
        // reads the same registry entry as the first argument, so the table is still built for the
        // same block.
        m_246481_(LegendsBlocks.GLASS_SLAB.get(), (target) -> m_247233_(LegendsBlocks.GLASS_SLAB.get()));
        // The door goes to m_247398_ rather than m_247233_ or m_245724_; it is the only block in
        // this method that uses that builder.
        m_246481_(LegendsBlocks.GLASS_DOOR.get(), (target) -> m_247398_(LegendsBlocks.GLASS_DOOR.get()));
        m_246125_(LegendsBlocks.FROZEN_BLOCK.get(), Items.f_41852_);

        // Walks every DyeColor value, so each of the seven CONCRETE_* collections must hold an
        // entry for every color for the chained get(color).get() to resolve. Example: with the
        // sixteen dye colors, this loop registers 7 × 16 = 112 tables.
        for (DyeColor color : DyeColor.values()) {
            m_245724_(LegendsBlocks.CONCRETE_STAIRS.get(color).get());
            // color is a new variable on each pass of the enhanced for loop, so the lambda may
            // capture it. Like the glass slab, it looks its block up again instead of using its
            // parameter.
            m_246481_(LegendsBlocks.CONCRETE_SLABS.get(color).get(), (target) -> m_247233_(LegendsBlocks.CONCRETE_SLABS.get(color).get()));
            m_245724_(LegendsBlocks.CONCRETE_WALLS.get(color).get());
            m_245724_(LegendsBlocks.CONCRETE_FENCES.get(color).get());
            m_245724_(LegendsBlocks.CONCRETE_FENCE_GATES.get(color).get());
            m_245724_(LegendsBlocks.CONCRETE_BUTTONS.get(color).get());
            m_245724_(LegendsBlocks.CONCRETE_PRESSURE_PLATES.get(color).get());

        }
        //  endregion: Glass

        //  region: Armor Stands

        m_245724_(LegendsBlocks.HELMET_STAND.get());
        // Every stand and display block in this region goes through m_245724_ with no special
        // handling.
        m_245724_(LegendsBlocks.HELMET_STAND_BROWN.get());
        m_245724_(LegendsBlocks.STEVE_STAND.get());
        m_245724_(LegendsBlocks.ALEX_STAND.get());
        m_245724_(LegendsBlocks.ARMOR_STAND.get());
        m_245724_(LegendsBlocks.DISPLAY_CASE.get());
        m_245724_(LegendsBlocks.HOLOGRAPHIC_DISPLAY.get());

        //  endregion: Armor Stands

        //  region: Ores

        m_246481_(LegendsBlocks.ETHEREAN_ORE.get(), (target) -> createOreDrops(LegendsBlocks.ETHEREAN_ORE.get(), LegendsItems.ETHEREAN.get(), 1.0F, 2.0F));
        // Each deepslate variant repeats its stone variant's item and range but passes its own
        // block, so its table belongs to that block.
        m_246481_(
                LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get(), LegendsItems.ETHEREAN.get(), 1.0F, 2.0F));

        m_246481_(LegendsBlocks.SILVER_ORE.get(), (target) -> createOreDrops(LegendsBlocks.SILVER_ORE.get(), LegendsItems.RAW_SILVER.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_SILVER_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_SILVER_ORE.get(), LegendsItems.RAW_SILVER.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.TITANIUM_ORE.get(), (target) -> createOreDrops(LegendsBlocks.TITANIUM_ORE.get(), LegendsItems.RAW_TITANIUM.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get(), LegendsItems.RAW_TITANIUM.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.BAUXITE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.BAUXITE_ORE.get(), LegendsItems.RAW_BAUXITE.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get(), LegendsItems.RAW_BAUXITE.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.BRONZE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.BRONZE_ORE.get(), LegendsItems.RAW_BRONZE.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_BRONZE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_BRONZE_ORE.get(), LegendsItems.RAW_BRONZE.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.CASSITERITE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.CASSITERITE_ORE.get(), LegendsItems.RAW_CASSITERITE.get(), 1.0F, 4.0F));
        m_246481_(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get(),
                (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get(), LegendsItems.RAW_CASSITERITE.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.PLATINUM_ORE.get(), (target) -> createOreDrops(LegendsBlocks.PLATINUM_ORE.get(), LegendsItems.RAW_PLATINUM.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get(), LegendsItems.RAW_PLATINUM.get(), 1.0F, 4.0F));

        m_246481_(
                LegendsBlocks.RED_DIAMOND_ORE.get(), (target) -> createOreDrops(LegendsBlocks.RED_DIAMOND_ORE.get(), LegendsItems.RED_DIAMOND.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get(), LegendsItems.RED_DIAMOND.get(), 1.0F, 4.0F));

        // Ruby, sapphire and palladium raise the floor to 2.0, so a plain break yields at least
        // two items before any bonus.
        m_246481_(LegendsBlocks.RUBY_ORE.get(), (target) -> createOreDrops(LegendsBlocks.RUBY_ORE.get(), LegendsItems.RUBY.get(), 2.0F, 5.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_RUBY_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_RUBY_ORE.get(), LegendsItems.RUBY.get(), 2.0F, 5.0F));

        m_246481_(LegendsBlocks.SAPPHIRE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.SAPPHIRE_ORE.get(), LegendsItems.SAPPHIRE.get(), 2.0F, 5.0F));
        m_246481_(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get(),
                (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get(), LegendsItems.SAPPHIRE.get(), 2.0F, 5.0F));

        // Silicon has the widest range here: 2.0 to 6.0 SILICON_CHUNK items per block before the
        // bonus.
        m_246481_(LegendsBlocks.SILICON_ORE.get(), (target) -> createOreDrops(LegendsBlocks.SILICON_ORE.get(), LegendsItems.SILICON_CHUNK.get(), 2.0F, 6.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_SILICON_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_SILICON_ORE.get(), LegendsItems.SILICON_CHUNK.get(), 2.0F, 6.0F));

        m_246481_(LegendsBlocks.SPHALERITE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.SPHALERITE_ORE.get(), LegendsItems.RAW_SPHALERITE.get(), 1.0F, 4.0F));
        m_246481_(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get(),
                (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get(), LegendsItems.RAW_SPHALERITE.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.TUNGSTEN_ORE.get(), (target) -> createOreDrops(LegendsBlocks.TUNGSTEN_ORE.get(), LegendsItems.RAW_TUNGSTEN.get(), 1.0F, 4.0F));
        m_246481_(
                LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get(), (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get(), LegendsItems.RAW_TUNGSTEN.get(), 1.0F, 4.0F));

        m_246481_(LegendsBlocks.MAGNESITE_ORE.get(), (target) -> createOreDrops(LegendsBlocks.MAGNESITE_ORE.get(), LegendsItems.RAW_MAGNESITE.get(), 1.0F, 4.0F));
        m_246481_(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get(),
                (target) -> createOreDrops(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get(), LegendsItems.RAW_MAGNESITE.get(), 1.0F, 4.0F));

        // PALLADIUM_ORE is the last ore and, unlike the others, has no deepslate counterpart
        // registered in this method.
        m_246481_(LegendsBlocks.PALLADIUM_ORE.get(), (target) -> createOreDrops(LegendsBlocks.PALLADIUM_ORE.get(), LegendsItems.PALLADIUM.get(), 2.0F, 5.0F));

        //  endregion: Ores
    }

    /**
     * Builds an ore table from a single LootItem of item. SetItemCountFunction first sets its
     * count to a uniform roll between minimum and maximum, then ApplyBonusCount adjusts it for
     * Enchantments.f_44987_. Loot functions run in the order they are added, so the bonus acts on
     * the rolled count. The entry goes through m_246108_ with pBlock, and the result is handed to
     * m_247502_ along with pBlock.
     */
    protected LootTable.Builder createOreDrops(Block pBlock, Item item, float minimum, float maximum) {
        return m_247502_(pBlock,
                m_246108_(pBlock, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(minimum, maximum)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    /**
     * Returns a method reference to iterator, so each iteration opens a new stream over
     * LegendsBlocks.BLOCKS and can be repeated. RegistryObject::get needs the blocks to be
     * registered by the time the result is walked. Every block in the registry is included, not
     * only those handled above, so adding a block to LegendsBlocks.BLOCKS also calls for a
     * matching entry in m_245660_.
     */
    protected Iterable<Block> getKnownBlocks() {
        return LegendsBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
