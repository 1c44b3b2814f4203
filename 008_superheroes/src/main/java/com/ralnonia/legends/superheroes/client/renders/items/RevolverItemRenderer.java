/*
 * Renders the revolver item through AzureLib with a fixed geometry file and texture. It also
 * attaches RevolverAnimator, so animations defined by that animator play on the revolver model.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.RevolverAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class RevolverItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/revolver.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/revolver.png");

    public RevolverItemRenderer() {
        // RevolverAnimator::new is a constructor reference, so each call of the provider creates a
        // fresh RevolverAnimator.
        super(AzItemRendererConfig.builder(GEO, TEX).setAnimatorProvider(RevolverAnimator::new).build());
    }
}
