package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws an 81 by 9 attribute bar of the HUD from the plain bar in bars.png, with its fill tinted
 * in a given colour.
 */
public final class AttributeBarRenderer {
    private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");
    private static final int WIDTH = 81;
    private static final int HEIGHT = 9;

    private AttributeBarRenderer() {
    }

    /** The filled width of the bar: the value's share of the maximum, clamped to the bar. */
    static int fillWidth(int value, int max) {
        return max <= 0 ? 0 : Mth.m_14045_((int) ((float) value / max * WIDTH), 0, WIDTH);
    }

    /** Draws the bar's track, then its fill in the ARGB colour. */
    public static void drawTintedBar(GuiGraphics graphics, int left, int top, int value, int max, int color) {
        graphics.m_280218_(BARS, left, top, 0, 27, WIDTH, HEIGHT);
        RenderSystem.setShaderColor((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F,
                (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        graphics.m_280218_(BARS, left, top, 0, 36, fillWidth(value, max), HEIGHT);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
