package com.ralnonia.legends.client.renders.items;

import com.ralnonia.legends.client.models.items.ModelScanner;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the scanner model for the item in every view: held, in first person, dropped and in the
 * inventory.
 */
public class RenderItemScanner extends RenderItemModel
{
    public RenderItemScanner()
    {
        super(new ResourceLocation("legends:textures/models/items/scanner.png"), new ModelScanner());
    }
}
