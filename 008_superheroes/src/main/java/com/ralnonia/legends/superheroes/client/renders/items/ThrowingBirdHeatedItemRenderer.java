/*
 * Renders the heated throwing bird item through AzureLib. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdHeatedItemRenderer extends AzItemRenderer {
    /**
     * Both paths match ThrowingBirdExplosiveItemRenderer exactly, so the two renderers load the
     * same model and texture.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/throwing_bird_explosive.png");

    public ThrowingBirdHeatedItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
