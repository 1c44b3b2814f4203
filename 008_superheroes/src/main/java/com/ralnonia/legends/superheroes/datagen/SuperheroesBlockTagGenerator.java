/*
 * Produces block tag data for the mod. The Forge BlockTagsProvider base calls the overridden
 * m_6577_ with a registry lookup that this code does not use. Each statement passes a tag key to
 * m_206424_, then chains m_255245_ once for every block placed in that tag. Keys come from vanilla
 * BlockTags and from Forge's Tags.Blocks. The blocks match the families given models in the block
 * state provider, together with the MOLECULAR_REARRANGER and STARK_ blocks, and all are resolved
 * with get() while the provider runs.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class SuperheroesBlockTagGenerator extends BlockTagsProvider {
    /**
     * The lookup future and the nullable file helper are forwarded unchanged to the base. The mod
     * id matches the one the block state provider uses.
     */
    public SuperheroesBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "legends_superheroes", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider){
        // This chain is a superset of every later statement: each block named below also appears
        // here. NOVAFORCE_ORE, NOVAFORCE_BLOCK and SPATIAL_ORE appear only in this chain. A new
        // block that should join any later tag must be added here as well to keep that pattern.
        this.m_206424_(BlockTags.f_144282_)
                .m_255245_(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get())
                .m_255245_(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get())
                .m_255245_(SuperHeroesBlocks.URU_ORE.get())
                .m_255245_(SuperHeroesBlocks.LUNAR_ORE.get())
                .m_255245_(SuperHeroesBlocks.NOVAFORCE_ORE.get())
                .m_255245_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.SPATIAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get())
                .m_255245_(SuperHeroesBlocks.AQUASTONE.get())
                .m_255245_(SuperHeroesBlocks.NOVAFORCE_ORE.get())
                .m_255245_(SuperHeroesBlocks.SPATIAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.GAMMA_RADIATION.get())
                .m_255245_(SuperHeroesBlocks.NOVAFORCE_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_SLAB.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_WALL.get())
                .m_255245_(SuperHeroesBlocks.OANITE_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.OANITE_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.OANITE_SLAB.get())
                .m_255245_(SuperHeroesBlocks.OANITE_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.OANITE_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_WALL.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_SLAB.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_WALL.get())
                .m_255245_(SuperHeroesBlocks.MOLECULAR_REARRANGER.get())
                .m_255245_(SuperHeroesBlocks.STARK_BENCH.get())
                .m_255245_(SuperHeroesBlocks.STARK_MONITORS.get())
                .m_255245_(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get());

        // Six blocks. None of them appears in the f_144284_ or NEEDS_NETHERITE_TOOL statements.
        this.m_206424_(BlockTags.f_144285_)
                .m_255245_(SuperHeroesBlocks.MOLECULAR_REARRANGER.get())
                .m_255245_(SuperHeroesBlocks.STARK_BENCH.get())
                .m_255245_(SuperHeroesBlocks.STARK_MONITORS.get())
                .m_255245_(SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get())
                .m_255245_(SuperHeroesBlocks.LUNAR_ORE.get())
                .m_255245_(SuperHeroesBlocks.AQUASTONE.get());

        // Twenty-eight blocks: seven ores, clusters and similar blocks, plus the seven shapes of
        // each of the three materials (3 × 7 = 21). In the current lists, this statement, the
        // f_144285_ one and the NEEDS_NETHERITE_TOOL one share no block. Nth metal is split
        // between them: its shaped blocks and NTH_METAL_BLOCK are here, while its two ores are in
        // the NEEDS_NETHERITE_TOOL statement.
        this.m_206424_(BlockTags.f_144284_)
                .m_255245_(SuperHeroesBlocks.GAMMA_RADIATION.get())
                .m_255245_(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get())
                .m_255245_(SuperHeroesBlocks.OANITE_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get())
                .m_255245_(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_SLAB.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_WALL.get())
                .m_255245_(SuperHeroesBlocks.OANITE_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.OANITE_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.OANITE_SLAB.get())
                .m_255245_(SuperHeroesBlocks.OANITE_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.OANITE_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_WALL.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_BLOCK.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_STAIRS.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_SLAB.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_BUTTON.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_WALL.get());

        // The builder for f_144286_ is requested with no block chained, so this file adds no block
        // to that tag.
        this.m_206424_(BlockTags.f_144286_);
        // Four blocks from the first chain: both nth metal ores, URU_ORE and X_KRYPTONITE_CLUSTER.
        // KRYPTONITE_CLUSTER, by contrast, is in the f_144284_ statement.
        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .m_255245_(SuperHeroesBlocks.NTH_METAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get())
                .m_255245_(SuperHeroesBlocks.URU_ORE.get())
                .m_255245_(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get());

        // These three fences are the same blocks cast to FenceBlock in the block state provider. A
        // new material's fence needs an entry in both places.
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE.get());

        // These are the three fence gates cast to FenceGateBlock in the block state provider, one
        // per material.
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.OANITE_FENCE_GATE.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get());

        // These are the three walls cast to WallBlock in the block state provider. Any new wall
        // shape needs an entry here, in the first chain and in that provider.
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(SuperHeroesBlocks.VIBRANIUM_WALL.get())
                .m_255245_(SuperHeroesBlocks.OANITE_WALL.get())
                .m_255245_(SuperHeroesBlocks.NTH_METAL_WALL.get());
    }
}
