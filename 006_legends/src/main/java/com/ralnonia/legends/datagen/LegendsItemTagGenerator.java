/*
 * Fills legendsmod item tags from registered items and from the item forms of tuff variant blocks,
 * with the tag chosen by block class. The constructor passes the block tag lookup from the block
 * tag generator to ItemTagsProvider, along with the legendsmod id.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Datagen: item tags.
 * Receives the block tag lookup from {@link LegendsBlockTagGenerator}.
 */
public class LegendsItemTagGenerator extends ItemTagsProvider {
    /**
     * existingFileHelper may be null, as its annotation allows.
     */
    public LegendsItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> tagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, tagLookup, "legendsmod", existingFileHelper);
    }

    /**
     * Every RegistryObject here is resolved with get() while this method runs, so the tags hold
     * item instances looked up at generation time.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // BOOK_OF_LEGENDS is added on its own with m_255245_, while the armor sets below use
        // m_255179_ with arrays.
        m_206424_(ItemTags.f_13162_).m_255245_(LegendsItems.BOOK_OF_LEGENDS.get());

        // ===== Tuff variant tags =====
        // Tag each tuff variant item by its block shape.
        for (RegistryObject<? extends Block> reg : LegendsBlocks.TUFF_VARIANTS) {
            // Each variant is tested against three block classes with separate ifs, not else-ifs.
            // A StairBlock variant lands only under f_13138_, and a variant that is none of stair,
            // slab or wall gets no tag from this loop.
            Block block = reg.get();
            if (block instanceof StairBlock) m_206424_(ItemTags.f_13138_).m_255245_(block.m_5456_());
            if (block instanceof SlabBlock) m_206424_(ItemTags.f_13139_).m_255245_(block.m_5456_());
            if (block instanceof WallBlock) m_206424_(ItemTags.f_13140_).m_255245_(block.m_5456_());
        }

        // ===== Armor sets =====
        m_206424_(ItemTags.f_265942_)
                .m_255179_(new Item[]{
                        LegendsItems.RED_DIAMOND_HELMET.get(),
                        LegendsItems.RED_DIAMOND_CHESTPLATE.get(),
                        LegendsItems.RED_DIAMOND_LEGGINGS.get(),
                        LegendsItems.RED_DIAMOND_BOOTS.get()
                })
                .m_255179_(new Item[]{
                        LegendsItems.TITANIUM_HELMET.get(),
                        LegendsItems.TITANIUM_CHESTPLATE.get(),
                        LegendsItems.TITANIUM_LEGGINGS.get(),
                        LegendsItems.TITANIUM_BOOTS.get()
                });

    }
}
