/*
 * Renders the exploding pie item through AzureLib from a fixed geometry and texture pair.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ExplodingPieItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/pie.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/pie.png");

    public ExplodingPieItemRenderer() {
        // Defaults only: no animator provider or offset option is added to the config.
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }

}
