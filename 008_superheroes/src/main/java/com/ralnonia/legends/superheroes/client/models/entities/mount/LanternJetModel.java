/*
 * Gives AzureLib's GeoModel the fixed assets for drawing a LanternJetObject: one geometry, one
 * texture and one animation, returned unchanged for every jet.
 */
package com.ralnonia.legends.superheroes.client.models.entities.mount;

import com.ralnonia.legends.superheroes.client.object.LanternJetObject;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class LanternJetModel extends GeoModel<LanternJetObject> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/lantern_jet.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/lantern_jet.png");
    /**
     * Unlike the geometry and texture paths, the animation path has no mount subfolder, so the
     * file must sit directly under animations/entity.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/lantern_jet.animation.json");


    @Override
    public ResourceLocation getModelResource(LanternJetObject jetObject) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(LanternJetObject jetObject) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(LanternJetObject jetObject) {
        return animation;
    }
}
