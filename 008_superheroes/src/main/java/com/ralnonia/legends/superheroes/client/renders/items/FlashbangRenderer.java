/*
 * Renders the flashbang item through AzureLib from a fixed geometry and texture pair.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class FlashbangRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/flashbang.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/flashbang.png");

    public FlashbangRenderer() {
        // The config carries only the two locations, with no animator provider or useNewOffset.
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
