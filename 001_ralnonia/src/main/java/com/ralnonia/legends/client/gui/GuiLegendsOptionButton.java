package com.ralnonia.legends.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * A GuiLegendsButton for one choice among several: the selected choice is drawn lit, as the
 * others are only while hovered.
 */
public class GuiLegendsOptionButton extends GuiLegendsButton {

    public boolean selected;

    public GuiLegendsOptionButton(int id, int x, int y, ResourceLocation texture, int sizeX, int sizeY, String text, boolean selected) {
        super(id, x, y, texture, sizeX, sizeY, text);
        this.selected = selected;
    }

    @Override
    public int func_146114_a(boolean state) {
        return super.func_146114_a(state || this.selected);
    }
}
