/*
 * Renders the plain truncheon item through AzureLib with a fixed geometry file and texture under
 * the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TruncheonRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/truncheon.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/truncheon.png");

    /**
     * Every stack is drawn with these same two assets.
     */
    public TruncheonRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
