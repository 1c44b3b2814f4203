/*
 * Renders the Stark bench in item form with AzureLib. It loads geometry from geo/blocks and the
 * texture from textures/block, so any change to those block assets also changes the item.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class StarkBenchItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/blocks/starkbench.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/starkbench.png");

    /**
     * The config holds only the fixed geometry and texture and has no animator.
     */
    public StarkBenchItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEXTURE).build());
    }
}
