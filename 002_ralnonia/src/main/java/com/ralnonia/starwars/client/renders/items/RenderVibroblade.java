package com.ralnonia.starwars.client.renders.items;

import com.ralnonia.legends.client.renders.items.RenderItemModel;
import com.ralnonia.starwars.client.models.items.ModelVibroblade;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the vibroblade model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderVibroblade extends RenderItemModel
{
    public RenderVibroblade()
    {
        super(new ResourceLocation("starwars:textures/models/weapons/vibroblade.png"), new ModelVibroblade());
    }
}
