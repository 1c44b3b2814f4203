/*
 * Renders the electric throwing bird item through AzureLib. It uses the throwing_bird_explosive
 * geometry with its own throwing_bird_electric texture, so only the texture sets it apart from the
 * explosive variant.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdElectricItemRenderer extends AzItemRenderer {
    /**
     * The geometry path is the same one used by the explosive and heated throwing bird renderers.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/throwing_bird_electric.png");

    public ThrowingBirdElectricItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
