/*
 * Picks the explosive arrow geometry and texture for HawkeyeExplosiveArrow and pairs them with the
 * normal arrow animation used by every Hawkeye arrow model here.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeExplosiveArrowModel extends GeoModel<HawkeyeExplosiveArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_explosive_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_explosive_arrow.png");
    /**
     * Although the geometry is the explosive one, the animation comes from the normal arrow file
     * shared by all Hawkeye arrow models here, so edits to that file reach them all.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeExplosiveArrow hawkeyeExplosiveArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeExplosiveArrow hawkeyeExplosiveArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeExplosiveArrow hawkeyeExplosiveArrow) {
        return animation;
    }
}
