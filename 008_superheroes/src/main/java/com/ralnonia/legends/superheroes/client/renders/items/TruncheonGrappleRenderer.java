/*
 * Renders the truncheon grapple item through AzureLib's item renderer, using a fixed geometry file
 * and texture under the weapons folder. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TruncheonGrappleRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/truncheon_grapple.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/truncheon_grapple.png");

    /**
     * The config has only the two static resource locations.
     */
    public TruncheonGrappleRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
