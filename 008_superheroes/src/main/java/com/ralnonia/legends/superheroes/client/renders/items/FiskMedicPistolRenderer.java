/*
 * Renders the medic pistol item through AzureLib with a default config.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class FiskMedicPistolRenderer extends AzItemRenderer {
    public FiskMedicPistolRenderer() {
        // The locations are built inline through the ResourceLocation constructor rather than held
        // in static fields made with fromNamespaceAndPath.
        super(AzItemRendererConfig.builder(
                new ResourceLocation("legends_superheroes", "geo/fisk_medic_pistol.geo.json"),
                new ResourceLocation("legends_superheroes", "textures/item/weapons/fisk_medic_pistol.png")
        ).build());
    }
}
