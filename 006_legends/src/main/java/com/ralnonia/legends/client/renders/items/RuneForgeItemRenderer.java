/*
 * Sets up the rune forge item renderer with fixed geometry and texture paths. It plugs in
 * RuneForgeItemModelRenderer, whose (pipeline, layers) constructor fits the factory, so the magma
 * bone lighting applies to the item.
 */
package com.ralnonia.legends.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class RuneForgeItemRenderer extends AzItemRenderer
{
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/rune_forge.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/rune_forge.png");

    public RuneForgeItemRenderer()
    {
        super(AzItemRendererConfig.builder(GEO, TEXTURE)
                .setModelRenderer(RuneForgeItemModelRenderer::new)
                .build());
    }
}
