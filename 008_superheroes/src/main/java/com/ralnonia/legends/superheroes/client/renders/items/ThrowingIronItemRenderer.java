/*
 * Renders the throwing iron item through AzureLib, using one geometry file and one texture under
 * the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ThrowingIronItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/throwing_iron.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/throwing_iron.png");

    /**
     * The config carries only these two fixed locations.
     */
    public ThrowingIronItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
