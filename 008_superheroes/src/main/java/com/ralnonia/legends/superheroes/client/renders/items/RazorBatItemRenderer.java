/*
 * Renders the razor bat item through AzureLib's item renderer, with a fixed geometry file and
 * texture from the legends_superheroes namespace. No animator is set, so the model is drawn
 * without a custom animation driver.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class RazorBatItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/razor_bat.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/razor_bat.png");

    /**
     * The config is built here and handed straight to the superclass.
     */
    public RazorBatItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
