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

    /** blit */
    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
    }

    /** renderOutline */
    public void m_280637_(int x, int y, int width, int height, int color) {
    }

    /** drawCenteredString */
    public void m_280653_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) {
    }

    /** fill */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
    }

    private final com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();

    /** pose */
    public com.mojang.blaze3d.vertex.PoseStack m_280168_() {
        return this.pose;
    }

    /** hLine */
    public void m_280656_(int minX, int maxX, int y, int color) {
    }

    /** vLine */
    public void m_280315_(int x, int minY, int maxY, int color) {
    }

    /** drawString: returns the x after the text */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return x + font.m_92895_(text);
    }

    /** drawString of a component, with or without shadow: returns the x after the text */
    public int m_280614_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean dropShadow) {
        return x + font.m_92852_(text);
    }
}
