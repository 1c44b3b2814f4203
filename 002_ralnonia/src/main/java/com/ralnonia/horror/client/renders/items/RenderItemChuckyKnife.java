package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelChuckyKnife;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Chucky's knife model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemChuckyKnife extends RenderItemModel
{
    public RenderItemChuckyKnife()
    {
        super(new ResourceLocation("horror:textures/models/weapons/chucky_knife.png"), new ModelChuckyKnife());
    }
}
