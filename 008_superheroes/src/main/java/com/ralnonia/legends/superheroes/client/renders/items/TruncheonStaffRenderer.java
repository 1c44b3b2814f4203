/*
 * Renders the truncheon staff item through AzureLib with fixed geometry and texture. It enables
 * useNewOffset and sets no animator.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TruncheonStaffRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/truncheon_staff.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/truncheon_staff.png");

    /**
     * useNewOffset(true) is the only option beyond the two paths, and the nunchucks renderer sets
     * it too.
     */
    public TruncheonStaffRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).useNewOffset(true).build());
    }
}
