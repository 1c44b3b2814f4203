/*
 * Gives AzureLib the assets for ThrowingBirdHeatedThrown. The geometry and animation are the
 * explosive bird's files and only the texture differs, so the heated bird moves and is shaped
 * exactly like the explosive and electric ones.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdHeatedThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdHeatedEntityModel extends GeoModel<ThrowingBirdHeatedThrown> {
    /**
     * The geometry and animation point at the throwing_bird_explosive files on purpose, and the
     * texture switches to the heated variant.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/throwing_bird_heated.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/throwing_bird_explosive.animation.json");
    @Override
    public ResourceLocation getModelResource(ThrowingBirdHeatedThrown entity) {
        return this.model;
    }

    /**
     * The texture is chosen per class, not per entity, so every heated bird shares this skin.
     */
    @Override
    public ResourceLocation getTextureResource(ThrowingBirdHeatedThrown entity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdHeatedThrown entity) {
        return this.animation;
    }
}
