package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelMyersKnife;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Myers's knife model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemMyersKnife extends RenderItemModel
{
    public RenderItemMyersKnife()
    {
        super(new ResourceLocation("horror:textures/models/weapons/myers_knife.png"), new ModelMyersKnife());
    }
}
