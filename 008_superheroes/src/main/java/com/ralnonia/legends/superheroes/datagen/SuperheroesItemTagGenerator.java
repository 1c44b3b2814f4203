package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Datagen: item tags under the "legends_superheroes" namespace.
 * Receives the block tag lookup from {@link SuperheroesBlockTagGenerator}.
 */
public class SuperheroesItemTagGenerator extends ItemTagsProvider {
    public SuperheroesItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> tagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, tagLookup, "legends_superheroes", existingFileHelper);
    }

    /**
     * Tags the items of the three material families (vibranium, oanite, nth metal) by their block
     * shape. Every get() here throws if its block is not registered yet.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        m_206424_(ItemTags.f_13138_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_STAIRS.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.OANITE_STAIRS.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_STAIRS.get().m_5456_());
        m_206424_(ItemTags.f_13139_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_SLAB.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.OANITE_SLAB.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_SLAB.get().m_5456_());
        m_206424_(ItemTags.f_13140_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_WALL.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.OANITE_WALL.get().m_5456_())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_WALL.get().m_5456_());
    }
}
