/*
 * Supplies the ankh item's AzureLib renderer from the ankh geometry and texture with the library's
 * default settings.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class AnkhItemRenderer extends AzItemRenderer {
    /**
     * Both paths are resolved in the legends_superheroes namespace, under geo and textures.
     */
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/ankh.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/ankh.png");

    public AnkhItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .build());
    }
}
