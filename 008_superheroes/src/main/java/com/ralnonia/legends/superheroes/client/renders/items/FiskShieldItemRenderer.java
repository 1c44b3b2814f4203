/*
 * Renders the shield item through AzureLib with a default config.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class FiskShieldItemRenderer extends AzItemRenderer {
    public FiskShieldItemRenderer() {
        // Unlike CapShieldItemRenderer, no renderByItem override or offset option is added, so
        // hand poses come from the base renderer.
        super(AzItemRendererConfig.builder(
                new ResourceLocation("legends_superheroes", "geo/fisk_shield.geo.json"),
                new ResourceLocation("legends_superheroes", "textures/item/weapons/fisk_shield.png")
        ).build());
    }
}
