package com.ralnonia.starwars.client.renders.items;

import com.ralnonia.legends.client.renders.items.RenderItemModel;
import com.ralnonia.starwars.client.models.items.ModelAmbanSniperRifle;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Amban sniper rifle model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderAmbanSniperRifle extends RenderItemModel
{
    public RenderAmbanSniperRifle()
    {
        super(new ResourceLocation("starwars:textures/models/weapons/amban_sniper_rifle.png"), new ModelAmbanSniperRifle());
    }
}
