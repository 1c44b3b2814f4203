/*
 * Renders the Stark workbench block entity with one fixed AzureLib geometry model and one texture
 * under the legends_superheroes namespace, with no extra layers, bone overrides or per-entity
 * texture choice.
 */
package com.ralnonia.legends.superheroes.client.renders.blocks;

import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class StarkWorkbenchBERenderer extends AzBlockEntityRenderer<StarkWorkbenchBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "geo/blocks/starkbench.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/block/starkbench.png"
    );

    /**
     * Every workbench drawn by this renderer uses the configuration built here from the two
     * constant locations.
     */
    public StarkWorkbenchBERenderer() {
        super(AzBlockEntityRendererConfig.builder(GEO, TEXTURE).build());
    }
}
