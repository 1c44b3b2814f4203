/*
 * Renders the scarab dart item through AzureLib's item renderer, using one geometry file and one
 * texture under the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ScarabDartItemRenderer extends AzItemRenderer {

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/scarab_dart.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/scarab_dart.png");

    /**
     * The paths never depend on the stack, so every scarab dart looks identical.
     */
    public ScarabDartItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
