/*
 * Renders the Stark armor display in item form by reusing block assets. The geometry comes from
 * geo/blocks and the texture from textures/block, so the item shares its look with those block
 * files.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class StarkArmorDisplayItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/blocks/stark_armor_display.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/block/armor_display.png");

    /**
     * The builder gets only the two fixed locations, so no animator runs.
     */
    public StarkArmorDisplayItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEXTURE).build());
    }
}
