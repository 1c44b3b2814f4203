/*
 * Renders the toy frog item through AzureLib's item renderer, with a fixed geometry file and
 * texture under the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ToyFrogRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/toy_frog.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/toy_frog.png");

    /**
     * Every stack draws with the same model and texture.
     */
    public ToyFrogRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
