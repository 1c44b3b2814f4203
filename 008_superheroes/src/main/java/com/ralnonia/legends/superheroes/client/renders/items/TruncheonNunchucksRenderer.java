/*
 * Renders the truncheon nunchucks item through AzureLib with fixed geometry and texture. It turns
 * on the builder's useNewOffset option and attaches TruncheonNunchucksAnimator.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.TruncheonNunchucksAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TruncheonNunchucksRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/truncheon_nunchucks.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/truncheon_nunchucks.png");

    /**
     * useNewOffset(true) and the animator provider are set on the same builder before build(). The
     * constructor reference makes the provider create a new TruncheonNunchucksAnimator on each
     * call.
     */
    public TruncheonNunchucksRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX).useNewOffset(true).setAnimatorProvider(TruncheonNunchucksAnimator::new).build());
    }
}
