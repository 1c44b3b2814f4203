package com.ralnonia.legends.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * A GuiLegendsButton whose constructor takes the text before the size.
 */
public class GuiButtonLegends extends GuiLegendsButton {

    public GuiButtonLegends(int id, int x, int y, ResourceLocation texture, String text, int sizeX, int sizeY) {
        super(id, x, y, texture, sizeX, sizeY, text);
    }
}
