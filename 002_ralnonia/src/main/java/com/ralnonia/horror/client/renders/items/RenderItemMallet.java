package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelMallet;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the mallet model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemMallet extends RenderItemModel
{
    public RenderItemMallet()
    {
        super(new ResourceLocation("horror:textures/models/weapons/mallet.png"), new ModelMallet());
    }
}
