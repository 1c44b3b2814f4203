package com.ralnonia.horror.client.renders.items;

import com.ralnonia.horror.client.models.items.ModelChainsaw;
import com.ralnonia.legends.client.renders.items.RenderItemModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the chainsaw model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemChainsaw extends RenderItemModel
{
    public RenderItemChainsaw()
    {
        super(new ResourceLocation("horror:textures/models/weapons/chainsaw.png"), new ModelChainsaw());
    }
}
