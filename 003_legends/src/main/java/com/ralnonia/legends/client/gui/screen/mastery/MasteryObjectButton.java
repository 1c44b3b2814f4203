/*
 * Draws a selectable list entry that carries an arbitrary data object, with colors picked from
 * owned, selected and hover state in that order. Owned entries also get a red strike and a
 * diagonal cross. Labels wider than the button scroll back and forth inside a clipped area instead
 * of being cut off.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class MasteryObjectButton extends Button {

    /**
     * Opaque payload handed back by getData; the button itself never reads it.
     */
    private final Object data;
    private final Supplier<Boolean> selected;
    private final Supplier<Boolean> owned;

    public MasteryObjectButton(int pX, int pY, int pWidth, int pHeight, Component component, Object data, OnPress pOnPress, Supplier<Boolean> selected, Supplier<Boolean> owned) {
        super(pX, pY, pWidth, pHeight, component, pOnPress, Button.f_252438_);
        this.data = data;
        this.selected = selected;
        this.owned = owned;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        boolean active = this.selected.get();
        boolean owned = this.owned.get();
        boolean hovered = this.m_198029_();

        // Owned outranks selected, which outranks hover, so an owned entry stays red even when
        // selected or hovered.
        int fill = owned ? 0xAA4A1616 : active ? 0xAA205C20 : hovered ? 0xAA2E3848 : 0xAA161C26;
        int border = owned ? 0xFFFF5A5A : active ? 0xFF55FF55 : hovered ? 0xFF8EA3C0 : 0xFF414B5A;
        int text = owned ? 0xFFFF8A8A : active ? 0xFF55FF55 : hovered ? 0xFFFFFFFF : 0xFFE6E6E6;

        pGuiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), fill);
        pGuiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.m_5711_() - 1, this.m_252907_(), border);
        pGuiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.m_5711_() - 1, this.m_252907_() + this.m_93694_() - 1, border);
        pGuiGraphics.m_280315_(this.m_252754_(), this.m_252907_(), this.m_252907_() + this.m_93694_() - 1, border);
        pGuiGraphics.m_280315_(this.m_252754_() + this.m_5711_() - 1, this.m_252907_(), this.m_252907_() + this.m_93694_() - 1, border);
        this.m_280372_(pGuiGraphics, Minecraft.m_91087_().f_91062_, 2, text);

        if (owned) {
            // Horizontal strike plus a diagonal cross over owned entries
            int outer = 2;
            pGuiGraphics.m_280656_(this.m_252754_() + outer, this.m_252754_() + this.m_5711_() - outer - 1, this.m_252907_() + this.m_93694_() / 2, 0xFFFF3B3B);

            for (int i = outer; i < this.m_5711_() - outer; i++) {
                // Steps one pixel column at a time and interpolates the row: for a 40x20 button, i
                // = 2 gives startY = y+2 and i = 37 gives 15*37/35 = 15, so y+17, while endY runs
                // the opposite way, forming an X. The max(1, ...) avoids division by zero on
                // buttons 5 pixels wide or narrower.
                int startY = this.m_252907_() + outer + ((this.m_93694_() - outer * 2 - 1) * i) / Math.max(1, this.m_5711_() - outer * 2 - 1);
                int endY = this.m_252907_() + this.m_93694_() - outer - 1 - ((this.m_93694_() - outer * 2 - 1) * i) / Math.max(1, this.m_5711_() - outer * 2 - 1);
                pGuiGraphics.m_280509_(this.m_252754_() + i, startY, this.m_252754_() + i + 1, startY + 1, 0xCCFF3B3B);
                pGuiGraphics.m_280509_(this.m_252754_() + i, endY, this.m_252754_() + i + 1, endY + 1, 0xCCFF3B3B);
            }
        }
    }

    protected static void m_280138_(GuiGraphics pGuiGraphics, Font pFont, Component pText, int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) {
        int i = pFont.m_92852_(pText);
        // Vertical text position: for a row spanning 0 to 20 it gives (0 + 20 - 9) / 2 + 1 = 6.
        int j = (pMinY + pMaxY - 9) / 2 + 1;
        int k = pMaxX - pMinX;
        if (i > k) {
            int l = i - k;
            double seconds = (double) Util.m_137550_() / 1000.0D;
            // The cycle lengthens with the overflow: 10 pixels of overflow gives max(5, 3) = 5
            // seconds, 40 gives 20, and short overflows stay at 3.
            double period = Math.max((double) l * 0.5D, 3.0D);
            // wave eases between 0 and 1 over that cycle.
            double wave = Math.sin((Math.PI / 2D) * Math.cos((Math.PI * 2D) * seconds / period)) / 2.0D + 0.5D;
            // The offset sweeps from 0 to the full overflow, shifting the text left until its end
            // is visible, while the scissor clips it to the label bounds.
            double offset = Mth.m_14139_(wave, 0.0D, (double) l);
            pGuiGraphics.m_280588_(pMinX, pMinY, pMaxX, pMaxY);
            pGuiGraphics.m_280430_(pFont, pText, pMinX - (int) offset, j, pColor);
            pGuiGraphics.m_280618_();
        } else {
            // Text that fits is centered between the inset bounds.
            pGuiGraphics.m_280653_(pFont, pText, (pMinX + pMaxX) / 2, j, pColor);
        }

    }

    /**
     * Insets the label area by pWidth on both sides; the render passes 2.
     */
    @Override
    protected void m_280372_(GuiGraphics pGuiGraphics, Font pFont, int pWidth, int pColor) {
        int i = this.m_252754_() + pWidth;
        int j = this.m_252754_() + this.m_5711_() - pWidth;
        m_280138_(pGuiGraphics, pFont, this.m_6035_(), i, this.m_252907_(), j, this.m_252907_() + this.m_93694_(), pColor);
    }

    public Object getData() {
        return data;
    }
}
