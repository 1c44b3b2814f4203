/*
 * Supplies AzureLib with the assets for ThrowingBirdElectricThrown. It reuses the explosive bird's
 * geometry and animation and swaps in only an electric texture. The other two throwing-bird models
 * follow the same pattern, so all three birds share a shape and motion.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdElectricThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ThrowingBirdElectricEntityModel extends GeoModel<ThrowingBirdElectricThrown> {
    /**
     * The geometry and animation paths name the explosive bird. Only the texture line differs from
     * ThrowingBirdExplosiveEntityModel and ThrowingBirdHeatedEntityModel.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/throwing_bird_explosive.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/item/weapons/throwing_bird_electric.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/throwing_bird_explosive.animation.json");
    @Override
    public ResourceLocation getModelResource(ThrowingBirdElectricThrown entity) {
        return this.model;
    }

    /**
     * The texture is the only asset that tells this bird apart when it is rendered.
     */
    @Override
    public ResourceLocation getTextureResource(ThrowingBirdElectricThrown entity) {
        return this.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrowingBirdElectricThrown entity) {
        return this.animation;
    }
}
