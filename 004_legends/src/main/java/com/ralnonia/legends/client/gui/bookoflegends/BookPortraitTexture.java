package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Frames the suit portrait BOLScreen draws between begin and end: pending GUI drawing is flushed
 * before the 3D model, and the model's drawing is flushed at the end, so the two do not mix. The
 * portrait is drawn straight into the frame.
 */
@OnlyIn(Dist.CLIENT)
public class BookPortraitTexture {
    private boolean drawing;

    public void begin(GuiGraphics graphics) {
        graphics.m_280262_();
        this.drawing = true;
    }

    public void end(GuiGraphics graphics, int x, int y, int width, int height) {
        if (!this.drawing) return;
        graphics.m_280262_();
        this.drawing = false;
    }

    public void close() {
        this.drawing = false;
    }
}
