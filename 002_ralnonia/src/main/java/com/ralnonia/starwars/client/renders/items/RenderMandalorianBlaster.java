package com.ralnonia.starwars.client.renders.items;

import com.ralnonia.legends.client.renders.items.RenderItemModel;
import com.ralnonia.starwars.client.models.items.ModelMandalorianBlaster;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Mandalorian blaster model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderMandalorianBlaster extends RenderItemModel
{
    public RenderMandalorianBlaster()
    {
        super(new ResourceLocation("starwars:textures/models/weapons/mandalorian_blaster.png"), new ModelMandalorianBlaster());
    }
}
