package com.ralnonia.legends.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * The boots button of the armor row, drawn like GuiButtonHelmet at u=48.
 */
public class GuiButtonBoots extends GuiButtonHelmet
{
    public GuiButtonBoots(int id, int x, int y, ResourceLocation texture)
    {
        super(id, x, y, texture, 48);
    }
}
