package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelTheCreeperDagger;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the the Creeper's dagger model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemCreeperDagger extends RenderItemModel
{
    public RenderItemCreeperDagger()
    {
        super(new ResourceLocation("horror:textures/models/weapons/creeper_dagger.png"), new ModelTheCreeperDagger());
    }
}
