/*
 * Tells the AzureLib renderer which geometry, texture and animation files draw the thrown
 * explosive crescent dart. All three are fixed, so every dart looks and animates the same.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class ExplosiveCrescentDartEntityModel extends GeoModel<CrescentDartExplosiveThrown> {

    /**
     * Resolved in the legends_superheroes namespace, that is under assets/legends_superheroes/geo.
     * The animation path below uses a different stem from this one, so renaming assets means
     * editing each constant separately.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/explosive_crescent_dart.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/explosive_crescent_dart.png");
    private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/crescent_dart.animation.json");

    @Override
    public ResourceLocation getModelResource(CrescentDartExplosiveThrown crescentDartExplosiveThrown) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(CrescentDartExplosiveThrown crescentDartExplosiveThrown) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(CrescentDartExplosiveThrown crescentDartExplosiveThrown) {
        return animation;
    }

}
