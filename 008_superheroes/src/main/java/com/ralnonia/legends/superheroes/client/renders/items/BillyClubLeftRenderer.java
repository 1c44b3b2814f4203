/*
 * Builds an AzureLib item renderer for the billy club. Its geometry, texture and BillyClubAnimator
 * match BillyClubRenderer exactly, and only the class differs, so both clubs share one model and
 * animation setup.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.BillyClubAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
public class BillyClubLeftRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/billy_club.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/billy_club.png");

    /**
     * The config is identical to BillyClubRenderer's; keep the two in step when changing either
     * one.
     */
    public BillyClubLeftRenderer() {
        super(
                AzItemRendererConfig.builder(GEO, TEX)
                        .setAnimatorProvider(BillyClubAnimator::new)
                        .build()
        );
    }
}
