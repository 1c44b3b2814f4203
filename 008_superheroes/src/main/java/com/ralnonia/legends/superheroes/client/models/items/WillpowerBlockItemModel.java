/*
 * Gives AzureLib the geometry, texture and animation locations for the willpower battery item.
 * Unlike the other models here, each getter creates a new ResourceLocation on every call instead
 * of returning a cached field. The values are still equal each time because the namespace and path
 * are literals.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.ralnonia.legends.superheroes.items.WillpowerBatteryItem;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

public class WillpowerBlockItemModel extends GeoModel<WillpowerBatteryItem> {
    @Override
    public ResourceLocation getModelResource(WillpowerBatteryItem item) {
        return new ResourceLocation("legends_superheroes", "geo/willpower_battery.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WillpowerBatteryItem item) {
        return new ResourceLocation("legends_superheroes", "textures/item/willpower_battery.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WillpowerBatteryItem item) {
        // This animation file sits directly under animations/, not in an item or object subfolder.
        return new ResourceLocation("legends_superheroes", "animations/willpower_battery.animation.json");
    }
}
