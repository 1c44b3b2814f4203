package com.ralnonia.starwars.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * The 10 by 10 zoom-out button of the saber benches, drawn from the widgets texture at (10, 0), one
 * row lower while the mouse is over it.
 */
public class GuiButtonSWZoomOut extends GuiButtonSWZoomIn {

    public GuiButtonSWZoomOut(int id, int x, int y, ResourceLocation texture) {
        super(id, x, y, texture, 10);
    }
}
