/*
 * Points AzureLib at the geometry, texture and animation for the thrown beyond batarang.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BeyondBatarangThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class BeyondBatarangEntityModel extends GeoModel<BeyondBatarangThrown> {

    /**
     * The geo file and animation are also used by the cryonic, electric and explosive batarang
     * models, which differ only in texture; changing these files changes all four.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/beyond_batarang.geo.json");
    /**
     * Read from the item weapons texture folder rather than textures/entity.
     */
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/beyond_batarang.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/entity/beyond_batarang" +
            ".animation.json");

    @Override
    public ResourceLocation getModelResource(BeyondBatarangThrown entity) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(BeyondBatarangThrown entity) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(BeyondBatarangThrown entity) {
        return animation;
    }
}
