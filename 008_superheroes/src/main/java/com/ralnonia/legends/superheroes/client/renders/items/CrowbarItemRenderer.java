/*
 * Renders the crowbar item through AzureLib from a fixed geometry and texture pair.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class CrowbarItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/crowbar.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/crowbar.png");

    public CrowbarItemRenderer() {
        // The config is built with defaults only, adding neither an animator provider nor
        // useNewOffset.
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }

}
