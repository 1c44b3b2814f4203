/*
 * Renders the willpower battery item through AzureLib with a fixed geometry file and texture. The
 * texture sits directly under textures/item, not the weapons folder.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class WillpowerBatteryItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/willpower_battery.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/willpower_battery.png");

    /**
     * No animator is configured, so the battery model is static.
     */
    public WillpowerBatteryItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
