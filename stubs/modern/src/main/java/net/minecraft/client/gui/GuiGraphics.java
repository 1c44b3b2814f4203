// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

/** Draws GUI elements; there is no display, so each call draws nothing. */
public class GuiGraphics {
    /** setColor */
    public void m_280246_(float red, float green, float blue, float alpha) {
    }

    /** blit */
    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
    }

    /** fill */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }
}
