/*
 * Renders a pistol item through AzureLib, pairing its model and texture with a DesertEagleAnimator
 * so the base renderer can drive its animations.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.DesertEagleAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class DesertEagleItemRenderer extends AzItemRenderer {
    /**
     * The model file is mk_pistol while the texture is desert_eagle, so this texture has to fit
     * that model's layout.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/mk_pistol.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/desert_eagle.png");

    public DesertEagleItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .setAnimatorProvider(DesertEagleAnimator::new)
                .build());
    }
}
