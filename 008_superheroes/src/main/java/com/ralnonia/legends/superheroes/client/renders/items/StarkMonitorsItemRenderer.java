/*
 * Renders the Stark monitors in item form through AzureLib. The geometry sits directly under geo
 * while the texture lives under textures/block, so the two assets are kept in different folders.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class StarkMonitorsItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/stark_monitors.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/starkmonitors.png");

    /**
     * The config is static: no animator and no stack-dependent paths.
     */
    public StarkMonitorsItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEXTURE).build());
    }
}
