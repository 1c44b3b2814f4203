package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelTheCreeperSpear;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the the Creeper's spear model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemCreeperSpear extends RenderItemModel
{
    public RenderItemCreeperSpear()
    {
        super(new ResourceLocation("horror:textures/models/weapons/creeper_spear.png"), new ModelTheCreeperSpear());
    }
}
