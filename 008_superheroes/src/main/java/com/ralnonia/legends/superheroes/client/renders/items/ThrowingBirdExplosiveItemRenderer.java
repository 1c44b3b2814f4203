/*
 * Renders the explosive throwing bird item through AzureLib, using the throwing_bird_explosive
 * geometry and texture. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdExplosiveItemRenderer extends AzItemRenderer {
    /**
     * The electric and heated throwing bird renderers load this same geometry file, so editing it
     * changes all three.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/throwing_bird_explosive.png");

    public ThrowingBirdExplosiveItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
