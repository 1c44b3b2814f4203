/*
 * Maps ThrowingBirdExplosiveThrown to its geometry, texture and animation for AzureLib. The
 * geometry and animation files are also named by the electric and heated bird models, so editing
 * them reshapes all three thrown birds. Each getter returns a constant and never reads the entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdExplosiveEntityModel extends GeoModel<ThrowingBirdExplosiveThrown> {
    /**
     * These locations are private and static, so they are built once per class load. The geometry
     * and animation values match the other two bird models exactly.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/throwing_bird_explosive.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/throwing_bird_explosive.animation.json");
    @Override
    public ResourceLocation getModelResource(ThrowingBirdExplosiveThrown entity) {
        return this.model;
    }

    /**
     * This texture path is the one asset that belongs to this variant alone.
     */
    @Override
    public ResourceLocation getTextureResource(ThrowingBirdExplosiveThrown entity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdExplosiveThrown entity) {
        return this.animation;
    }
}
