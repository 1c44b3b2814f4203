/*
 * Gives AzureLib the assets for TridentOfPoseidonThrown as class-level constants. The texture
 * comes from item/weapons and the animation from animations/item, so the thrown trident is drawn
 * with item-side files. Every call returns the same three locations whatever trident is passed.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TridentOfPoseidonThrownModel extends GeoModel<TridentOfPoseidonThrown> {
    /**
     * These are public static fields, created once at class load and readable from other classes.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/trident_of_poseidon.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/trident_of_poseidon.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/trident_of_poseidon.animation.json");

    @Override
    public ResourceLocation getModelResource(TridentOfPoseidonThrown trident) {
        return this.model;
    }

    @Override
    public ResourceLocation getTextureResource(TridentOfPoseidonThrown trident) {
        return this.texture;
    }

    /**
     * The trident argument is unused, so animation selection cannot depend on flight state here.
     */
    @Override
    public ResourceLocation getAnimationResource(TridentOfPoseidonThrown trident) {
        return this.animation;
    }
}
