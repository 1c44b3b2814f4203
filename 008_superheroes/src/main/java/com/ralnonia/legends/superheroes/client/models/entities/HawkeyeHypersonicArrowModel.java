/*
 * Gives the hypersonic arrow its own geometry and texture, making it the only Hawkeye arrow model
 * here with a dedicated geo file. It still reuses the shared normal arrow animation.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class HawkeyeHypersonicArrowModel extends GeoModel<HawkeyeHypersonicArrow> {

    /**
     * Because this geometry is not the normal arrow one, the shared animation file drives a
     * different mesh here than in the other arrow models.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/hawkeye_hypersonic_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/hawkeye_hypersonic_arrow.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/hawkeye_normal_arrow.animation.json");

    @Override
    public ResourceLocation getModelResource(HawkeyeHypersonicArrow hawkeyeHypersonicArrow) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(HawkeyeHypersonicArrow hawkeyeHypersonicArrow) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(HawkeyeHypersonicArrow hawkeyeHypersonicArrow) {
        return animation;
    }

}
