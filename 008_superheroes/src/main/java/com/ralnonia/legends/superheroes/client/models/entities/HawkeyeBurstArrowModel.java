/*
 * Renders the burst arrow with the explosive arrow geometry, the normal arrow animation and a
 * texture of its own, so its distinct look comes from the texture alone.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeBurstArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeBurstArrowModel extends GeoModel<HawkeyeBurstArrow> {

    /**
     * The same geometry file backs the explosive and nanite pulse arrow models as well, and all
     * three are animated by the shared normal arrow animation.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_explosive_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_burst_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeBurstArrow hawkeyeBurstArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeBurstArrow hawkeyeBurstArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeBurstArrow hawkeyeBurstArrow) {
        return animation;
    }
}
