/*
 * Renders the crescent dart item through AzureLib, using its own geometry and texture with a
 * default config and no animator.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartItemRenderer extends AzItemRenderer {
    /**
     * Same geometry file as CrescentDartMCURenderer; only the texture differs between the two
     * renderers.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/crescent_dart.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/crescent_dart.png");
    public CrescentDartItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}
