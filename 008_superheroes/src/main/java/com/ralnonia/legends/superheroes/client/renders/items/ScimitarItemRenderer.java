/*
 * Renders the scimitar item through AzureLib, using the moonknight_scimitar geometry and texture
 * files from the legends_superheroes namespace. No animator is set.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class ScimitarItemRenderer extends AzItemRenderer {

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/moonknight_scimitar.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/moonknight_scimitar.png");

    /**
     * The resource paths are fixed, so the same model and texture serve every stack.
     */
    public ScimitarItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
