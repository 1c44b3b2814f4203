/*
 * Renders the pumpkin bomb item through AzureLib's item renderer. It uses one fixed geometry file
 * and one texture from the legends_superheroes namespace, with no animator, so every stack is
 * drawn the same way.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class PumpkinBombRenderer extends AzItemRenderer {
    /**
     * Both locations are built once when the class loads and are shared by every instance.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/pumpkin_bomb.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/pumpkin_bomb.png");

    public PumpkinBombRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).build());
    }
}
