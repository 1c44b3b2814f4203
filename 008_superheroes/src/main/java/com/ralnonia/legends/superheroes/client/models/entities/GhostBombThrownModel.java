/*
 * Gives AzureLib the ghost bomb's geometry, item-folder texture and animation file, so the thrown
 * bomb renders with the same look for every instance.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GhostBombThrown;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class GhostBombThrownModel extends GeoModel<GhostBombThrown> {


    /**
     * Public and built once when the class loads. Each getter below returns these same objects and
     * ignores the entity passed in, so making the look vary per entity would need new logic here.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ghost_bomb.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/ghost_bomb.png");
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/ghost_bomb.animation.json");

    @Override
    public ResourceLocation getModelResource(GhostBombThrown ghostBombThrown) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(GhostBombThrown ghostBombThrown) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(GhostBombThrown ghostBombThrown) {
        return animation;
    }

}
