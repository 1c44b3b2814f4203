package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelMachete;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Jason's machete model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemJasonMachete extends RenderItemModel
{
    public RenderItemJasonMachete()
    {
        super(new ResourceLocation("horror:textures/models/weapons/machete.png"), new ModelMachete());
    }
}
