/*
 * Renders the truncheon taser item through AzureLib with fixed geometry and texture. It attaches
 * TruncheonTaserAnimator to drive the model's animations.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.TruncheonTaserAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TruncheonTaserRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/truncheon_taser.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/truncheon_taser.png");

    /**
     * The constructor reference means each call of the provider yields a new
     * TruncheonTaserAnimator.
     */
    public TruncheonTaserRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).setAnimatorProvider(TruncheonTaserAnimator::new).build());
    }
}
