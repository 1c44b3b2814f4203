/*
 * Renders the explosive crescent dart item through AzureLib. It uses its own geometry and texture
 * with a default config.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ExplosiveCrescentDartItemRenderer extends AzItemRenderer {
    /**
     * Unlike the two plain crescent dart renderers, this one points at a separate geometry file
     * rather than crescent_dart.geo.json.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/explosive_crescent_dart.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/explosive_crescent_dart.png");
    public ExplosiveCrescentDartItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}
