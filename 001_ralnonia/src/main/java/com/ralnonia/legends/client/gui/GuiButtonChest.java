package com.ralnonia.legends.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * The chestplate button of the armor row, drawn like GuiButtonHelmet at u=16.
 */
public class GuiButtonChest extends GuiButtonHelmet
{
    public GuiButtonChest(int id, int x, int y, ResourceLocation texture)
    {
        super(id, x, y, texture, 16);
    }
}
