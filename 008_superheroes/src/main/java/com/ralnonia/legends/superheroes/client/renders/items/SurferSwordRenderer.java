/*
 * Renders the surfer sword item through AzureLib's item renderer, with a fixed geometry file and
 * texture under the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class SurferSwordRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/surfer_sword.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/surfer_sword.png");

    /**
     * Every stack resolves to the same two resource locations.
     */
    public SurferSwordRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
