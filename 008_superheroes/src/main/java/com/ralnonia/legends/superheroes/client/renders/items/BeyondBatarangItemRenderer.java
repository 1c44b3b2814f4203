/*
 * Supplies the base batarang item's AzureLib renderer from its geometry and texture, with default
 * settings.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BeyondBatarangItemRenderer extends AzItemRenderer {
    /**
     * The same beyond_batarang geometry is shared by the cryonic, electric and explosive variants,
     * which differ only in texture.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang.png");

    public BeyondBatarangItemRenderer() {
        super(
                AzItemRendererConfig.builder(model, texture)
                        .build()
        );
    }
}
