/*
 * Gives AzureLib the pie geometry, texture and animation for the exploding pie projectile, one
 * fixed set for every pie.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingPieEntity;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ExplodingPieEntityModel extends GeoModel<ExplodingPieEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pie.geo.json");
    private static final ResourceLocation  texture = new ResourceLocation("legends_superheroes","textures/item/weapons/pie.png");
    /**
     * The two literals join at compile time into animations/item/pie.animation.json; like the
     * texture under textures/item/weapons, it comes from the item asset folders rather than the
     * entity ones.
     */
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/item/pie.animation" +
            ".json");

    @Override
    public ResourceLocation getModelResource(ExplodingPieEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(ExplodingPieEntity object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ExplodingPieEntity object) {
        return animation;
    }
}
