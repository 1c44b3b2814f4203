/*
 * Renders the throwing card item through AzureLib's item renderer, using the card geometry and
 * texture under the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ThrowingCardItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/card.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/card.png");

    /**
     * The fixed paths mean every stack draws the same card.
     */
    public ThrowingCardItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
