/*
 * Renders an alternate look of the crescent dart item through AzureLib with a default config.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class CrescentDartMCURenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/crescent_dart.geo.json");
    /**
     * The geometry is shared with CrescentDartItemRenderer, so this texture has to fit that
     * model's UV layout.
     */
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/crescent_dart_mcu.png");
    public CrescentDartMCURenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}
