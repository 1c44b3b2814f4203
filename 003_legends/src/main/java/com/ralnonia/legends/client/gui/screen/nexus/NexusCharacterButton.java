/*
 * A list-row button that carries one LegendsSuit and draws only its label. m_87963_ does not call
 * the parent's version: it picks a colour from the selected supplier, and m_280372_ turns the
 * button bounds into an inset text box. The static m_280138_ then centres the label in that box,
 * or slides it when it is wider. getSuit lets the owning list filter rows by suit.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.armors.LegendsSuit;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class NexusCharacterButton extends Button {
    private final LegendsSuit suit;
    private final Supplier<Boolean> selected;

    public NexusCharacterButton(int pX, int pY, int pWidth, int pHeight, Component component,
                                LegendsSuit suit, OnPress pOnPress, Supplier<Boolean> selected) {
        super(pX, pY, pWidth, pHeight, component, pOnPress, f_252438_);
        this.suit = suit;
        this.selected = selected;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Selected rows get 0x55FF55, the same green NexusButton uses, and others get 0xE6E6E6.
        // The Boolean is unboxed, so the supplier must not return null.
        int k = selected.get() ? 0x55FF55 : 0xE6E6E6;
        m_280372_(pGuiGraphics, Minecraft.m_91087_().f_91062_, 2, k);
    }

    /**
     * Text that fits in the box is centred. Wider text slides back and forth instead: wave swings
     * between 0 and 1, and one cycle takes period seconds, never less than 3. For example, 40 px of
     * text in a 30 px box gives l = 10 and a 5-second cycle over a 10 px range.
     */
    protected static void m_280138_(GuiGraphics pGuiGraphics, Font pFont, Component pText, int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) {
        int i = pFont.m_92852_(pText);
        // j puts a 9 px line in the vertical middle of the box, plus 1 px. For a box from y 10 to
        // 19, (10 + 19 - 9) / 2 + 1 = 11.
        int j = (pMinY + pMaxY - 9) / 2 + 1;
        int k = pMaxX - pMinX;
        if (i > k) {
            int l = i - k;
            double seconds = (double)Util.m_137550_() / 1000.0D;
            double period = Math.max((double)l * 0.5D, 3.0D);
            double wave = Math.sin((Math.PI / 2D) * Math.cos((Math.PI * 2D) * seconds / period)) / 2.0D + 0.5D;
            double offset = Mth.m_14139_(wave, (double)0.0F, (double)l);
            // The text starts offset px left of pMinX, anywhere from 0 to l px. Only this draw
            // sits between the paired calls m_280588_, which takes the box bounds, and m_280618_.
            pGuiGraphics.m_280588_(pMinX, pMinY, pMaxX, pMaxY);
            pGuiGraphics.m_280430_(pFont, pText, pMinX - (int)offset, j, pColor);
            pGuiGraphics.m_280618_();
        } else {
            pGuiGraphics.m_280653_(pFont, pText, (pMinX + pMaxX) / 2, j, pColor);
        }
    }

    protected void m_280372_(GuiGraphics pGuiGraphics, Font pFont, int pWidth, int pColor) {
        // pWidth acts as a margin here, not a width. With pWidth 2 and a 100 px button at x 0, i =
        // 2 and j = 98.
        int i = this.m_252754_() + pWidth;
        int j = this.m_252754_() + this.m_5711_() - pWidth;
        m_280138_(pGuiGraphics, pFont, this.m_6035_(), i, this.m_252907_(), j, this.m_252907_() + this.m_93694_(), pColor);
    }

    public LegendsSuit getSuit() {
        return suit;
    }
}
