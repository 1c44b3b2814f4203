/*
 * Maps every WillpowerExpressThrown to one geometry, one texture and one animation for AzureLib's
 * GeoModel. The three paths are built once as static constants and returned unchanged, whichever
 * instance is asked for.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerExpressModel extends GeoModel<WillpowerExpressThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_express.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/willpower_express.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/willpower_express.animation.json");

    /**
     * The thrown object is ignored, so a per-instance look would need logic here rather than a new
     * constant.
     */
    @Override
    public ResourceLocation getModelResource(WillpowerExpressThrown expressThrown) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerExpressThrown expressThrown) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerExpressThrown expressThrown) {
        return animation;
    }
}
