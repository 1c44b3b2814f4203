/*
 * Renders the pistol item through AzureLib with a default config.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class FiskPistolRenderer extends AzItemRenderer {
    public FiskPistolRenderer() {
        // The model and texture locations are built inline with the ResourceLocation constructor
        // each time the renderer is constructed.
        super(AzItemRendererConfig.builder(
                new ResourceLocation("legends_superheroes", "geo/fisk_pistol.geo.json"),
                new ResourceLocation("legends_superheroes", "textures/item/weapons/fisk_pistol.png")
        ).build());
    }
}
