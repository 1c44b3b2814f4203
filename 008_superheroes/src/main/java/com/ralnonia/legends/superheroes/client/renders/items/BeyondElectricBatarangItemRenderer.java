/*
 * Draws the electric batarang with the shared beyond_batarang geometry and the electric texture,
 * using default AzureLib item settings.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BeyondElectricBatarangItemRenderer extends AzItemRenderer {
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * Only the texture sets this renderer apart from the other batarangs; the geometry is common
     * to all four.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang_electric.png");

    public BeyondElectricBatarangItemRenderer() {
        super(
                AzItemRendererConfig.builder(model, texture)
                        .build()
        );
    }
}
