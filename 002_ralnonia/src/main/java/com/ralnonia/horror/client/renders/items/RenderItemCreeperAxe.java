package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelTheCreeperAxe;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the the Creeper's axe model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemCreeperAxe extends RenderItemModel
{
    public RenderItemCreeperAxe()
    {
        super(new ResourceLocation("horror:textures/models/weapons/creeper_axe.png"), new ModelTheCreeperAxe());
    }
}
