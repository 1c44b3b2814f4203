/*
 * Gives AzureLib the geometry, texture and animation paths for the ankh entity; the same instances
 * are returned for every entity.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.AnkhEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class AnkhEntityModel extends GeoModel<AnkhEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ankh.geo.json");
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/ankh.png");
    /**
     * The split string is joined at compile time into animations/item/ankh.animation.json, an item
     * animation path, while the texture comes from textures/item/weapons.
     */
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/ankh" +
            ".animation.json");

    @Override
    public ResourceLocation getModelResource(AnkhEntity ankhItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(AnkhEntity ankhItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(AnkhEntity ankhItem) {
        return animation;
    }
}
