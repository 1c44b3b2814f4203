/*
 * Generates blockstate and model files for the mod's blocks during data generation. The Forge
 * BlockStateProvider base calls registerStatesAndModels, and every call in it uses a helper
 * inherited from that base. Seven plain blocks get a cube model with one texture on all faces,
 * plus an item model, through blockWithItem. Three materials each get stairs, slab, button,
 * pressure plate, fence, fence gate and wall that reuse the texture of their matching full block.
 * Registry objects are resolved with get() while the provider runs, so the blocks must already be
 * registered by then.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class SuperheroesBlockStateProvider extends BlockStateProvider {
    public SuperheroesBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper){
        // The namespace string is the same one the tag generator passes, so models and tags are
        // written under one mod id.
        super(output, "legends_superheroes", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels(){
        // Each of these seven gets a single-model blockstate, and the block item uses that model
        // too.
        blockWithItem(SuperHeroesBlocks.VIBRANIUM_BLOCK);
        blockWithItem(SuperHeroesBlocks.NOVAFORCE_ORE);
        blockWithItem(SuperHeroesBlocks.NOVAFORCE_BLOCK);
        blockWithItem(SuperHeroesBlocks.SPATIAL_ORE);
        blockWithItem(SuperHeroesBlocks.VIBRANIUM_ORE);
        blockWithItem(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE);
        blockWithItem(SuperHeroesBlocks.GAMMA_RADIATION);

        // Each cast requires the registered block to be an instance of that vanilla class; any
        // other block type throws ClassCastException during data generation. Passing blockTexture
        // of the full block makes every shape show the full block's texture.
        stairsBlock((StairBlock) SuperHeroesBlocks.VIBRANIUM_STAIRS.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        // The first location becomes the double-slab model and the second the slab texture.
        // blockTexture returns the block/<name> path, which is where blockWithItem wrote
        // VIBRANIUM_BLOCK's cube model above, so the double slab reuses that model.
        slabBlock((SlabBlock) SuperHeroesBlocks.VIBRANIUM_SLAB.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        buttonBlock((ButtonBlock) SuperHeroesBlocks.VIBRANIUM_BUTTON.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        fenceBlock((FenceBlock) SuperHeroesBlocks.VIBRANIUM_FENCE.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) SuperHeroesBlocks.VIBRANIUM_FENCE_GATE.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));
        wallBlock((WallBlock) SuperHeroesBlocks.VIBRANIUM_WALL.get(), blockTexture(SuperHeroesBlocks.VIBRANIUM_BLOCK.get()));

        // The oanite set follows the same seven shapes and casts as vibranium, textured from
        // OANITE_BLOCK.
        stairsBlock((StairBlock) SuperHeroesBlocks.OANITE_STAIRS.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        slabBlock((SlabBlock) SuperHeroesBlocks.OANITE_SLAB.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        buttonBlock((ButtonBlock) SuperHeroesBlocks.OANITE_BUTTON.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) SuperHeroesBlocks.OANITE_PRESSURE_PLATE.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        fenceBlock((FenceBlock) SuperHeroesBlocks.OANITE_FENCE.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) SuperHeroesBlocks.OANITE_FENCE_GATE.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));
        wallBlock((WallBlock) SuperHeroesBlocks.OANITE_WALL.get(), blockTexture(SuperHeroesBlocks.OANITE_BLOCK.get()));

        // The nth metal set repeats the pattern with NTH_METAL_BLOCK as the texture source.
        stairsBlock((StairBlock) SuperHeroesBlocks.NTH_METAL_STAIRS.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        slabBlock((SlabBlock) SuperHeroesBlocks.NTH_METAL_SLAB.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        buttonBlock((ButtonBlock) SuperHeroesBlocks.NTH_METAL_BUTTON.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        fenceBlock((FenceBlock) SuperHeroesBlocks.NTH_METAL_FENCE.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) SuperHeroesBlocks.NTH_METAL_FENCE_GATE.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));
        wallBlock((WallBlock) SuperHeroesBlocks.NTH_METAL_WALL.get(), blockTexture(SuperHeroesBlocks.NTH_METAL_BLOCK.get()));

    }

    /**
     * cubeAll builds a model named after the block with one texture on all six faces, and
     * simpleBlockWithItem writes a blockstate pointing to that model plus an item model. Both
     * get() calls return the same registered instance.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject){
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
