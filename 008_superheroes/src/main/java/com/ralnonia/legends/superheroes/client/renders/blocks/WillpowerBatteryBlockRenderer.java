/*
 * Sets up an AzureLib block entity renderer whose config holds only a geo file and a texture, both
 * in the legends_superheroes namespace.
 */
package com.ralnonia.legends.superheroes.client.renders.blocks;

import com.ralnonia.legends.superheroes.blocks.entity.WillpowerBatteryBlockEntity;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

/**
 * Draws the placed willpower battery with the same geometry and texture as its item.
 */
public class WillpowerBatteryBlockRenderer extends AzBlockEntityRenderer<WillpowerBatteryBlockEntity> {
    /**
     * Built with fromNamespaceAndPath, which joins the namespace and the path into one location.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/willpower_battery.geo.json");
    /**
     * The texture sits under textures/item, so it is the item's texture file rather than a
     * separate block texture.
     */
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/willpower_battery.png");

    /**
     * No animator, render type or model renderer is set, so for each of these the builder keeps
     * its default.
     */
    public WillpowerBatteryBlockRenderer() {
        super(AzBlockEntityRendererConfig.<WillpowerBatteryBlockEntity>builder(GEO, TEX).build());
    }
}
