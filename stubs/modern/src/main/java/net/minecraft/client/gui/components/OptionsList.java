// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/** A scrolling list of option rows between y0 and y1. */
public class OptionsList {
    private final Minecraft minecraft;
    private final int width;
    private final int height;
    private final int y0;
    private final int y1;
    private final int itemHeight;

    public OptionsList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        this.y0 = y0;
        this.y1 = y1;
        this.itemHeight = itemHeight;
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
