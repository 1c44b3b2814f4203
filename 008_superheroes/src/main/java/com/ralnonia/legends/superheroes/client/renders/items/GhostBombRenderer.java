/*
 * Renders the ghost bomb item through AzureLib from a fixed geometry and texture pair.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class GhostBombRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/ghost_bomb.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/ghost_bomb.png");
    public GhostBombRenderer() {
        // The config carries only the two locations, with no animator provider or useNewOffset.
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
