/*
 * Renders the tactical pistols item through AzureLib with the mk_pistol geometry and the
 * desert_eagle texture. It attaches TacticalPistolsAnimator to drive the model's animations.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.TacticalPistolsAnimator;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class TacticalPistolsItemRenderer extends AzItemRenderer {
    /**
     * The geometry and texture files are named differently, so each path has to be kept in step
     * with its own asset.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/mk_pistol.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/desert_eagle.png");

    public TacticalPistolsItemRenderer() {
        // The constructor reference makes the provider build a new TacticalPistolsAnimator on each
        // call.
        super(AzItemRendererConfig.builder(GEO, TEX).setAnimatorProvider(TacticalPistolsAnimator::new).build());
    }
}
