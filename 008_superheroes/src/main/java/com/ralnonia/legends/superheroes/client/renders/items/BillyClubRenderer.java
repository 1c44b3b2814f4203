/*
 * Configures an AzureLib item renderer with the billy_club geometry and texture, passing
 * BillyClubAnimator::new as the animator provider.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.BillyClubAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

//#CLIENTSIDE
/**
 * Item renderer for the billy club, animated by BillyClubAnimator.
 */
public class BillyClubRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/billy_club.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/billy_club.png");

    public BillyClubRenderer() {
        super(
                AzItemRendererConfig.builder(GEO, TEX)
                        .setAnimatorProvider(BillyClubAnimator::new)
                        .build()
        );
    }
}
