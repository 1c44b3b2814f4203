/*
 * Supplies the Bullseye sai item's AzureLib renderer from the bullseye_sai geometry and texture,
 * with default settings.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BullseyeSaiRenderer extends AzItemRenderer {
    /**
     * Both paths resolve in the legends_superheroes namespace and must match the asset files.
     */
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/bullseye_sai.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/bullseye_sai.png");

    public BullseyeSaiRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}
