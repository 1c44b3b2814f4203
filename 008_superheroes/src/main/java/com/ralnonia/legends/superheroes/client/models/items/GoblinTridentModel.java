/*
 * Supplies the goblin trident's geometry, texture and animation to AzureLib's GeoModel, returning
 * the same private constants for every GoblinTridentItem.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.GoblinTridentItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GoblinTridentModel extends GeoModel<GoblinTridentItem> {

    /**
     * A ResourceLocation maps to assets/legends_superheroes/ followed by this path, so the file
     * must exist there at this exact lowercase path.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/goblin_trident.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/goblin_trident.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/goblin_trident.animation.json");

    @Override
    public ResourceLocation getModelResource(GoblinTridentItem object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GoblinTridentItem object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GoblinTridentItem object) {
        return animation;
    }
}
