/*
 * Draws the cryonic batarang by pairing the shared beyond_batarang geometry with a cryonic
 * texture, using default AzureLib item settings.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BeyondCryonicBatarangItemRenderer extends AzItemRenderer {
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * Only this texture differs from the base batarang renderer, so edits to the shared geometry
     * show up here too.
     */
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/beyond_batarang_cryonic.png");

    public BeyondCryonicBatarangItemRenderer() {
        super(
                AzItemRendererConfig.builder(model, texture)
                        .build()
        );
    }
}
