/*
 * Supplies AzureLib with the geometry, texture and animation locations for the truncheon staff
 * item. The renderer asks the three getters for these locations and loads the files they name. All
 * three are fixed static constants, and the staff argument is ignored, so each staff renders with
 * identical assets.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.TruncheonStaffItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class TruncheonStaffModel extends GeoModel<TruncheonStaffItem> {
    private final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/truncheon_staff.geo.json");
    private final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/item/weapons/truncheon_staff.png");
    /**
     * The animation is looked up in the item subfolder of animations, next to the other truncheon
     * weapons.
     */
    private final static ResourceLocation animation = new ResourceLocation("legends_superheroes",
            "animations/item/truncheon_staff.animation.json");

    @Override
    public ResourceLocation getModelResource(TruncheonStaffItem truncheonStaffItem) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(TruncheonStaffItem truncheonStaffItem) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(TruncheonStaffItem truncheonStaffItem) {
        return animation;
    }
}
