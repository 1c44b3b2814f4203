/*
 * Draws a text button with a flat fill and a one-pixel border whose colors come from a selection
 * supplier, polled every frame, and from hover state, with selection taking priority over hover.
 * The same supplier also turns the label color green in getFGColor.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class MasteryButton extends Button {

    /**
     * Queried on each render and each getFGColor call, so the button follows selection changes
     * without being notified.
     */
    private final Supplier<Boolean> selected;

    public MasteryButton(int pX, int pY, int pWidth, int pHeight, Component component, OnPress pOnPress, Supplier<Boolean> selected) {
        super(pX, pY, pWidth, pHeight, component, pOnPress, Button.f_252438_);
        this.selected = selected;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        boolean active = this.selected.get();
        boolean hovered = this.m_198029_();
        int fill = active ? 0xAA205C20 : hovered ? 0xAA3C4658 : 0xAA1E2430;
        int border = active ? 0xFF55FF55 : hovered ? 0xFF9FB4D1 : 0xFF566273;
        int text = active ? 0x55FF55 : hovered ? 0xFFFFFF : this.getFGColor();

        graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), fill);
        // Four one-pixel lines; the -1 keeps the right and bottom edges inside the filled
        // rectangle.
        graphics.m_280656_(this.m_252754_(), this.m_252754_() + this.m_5711_() - 1, this.m_252907_(), border);
        graphics.m_280656_(this.m_252754_(), this.m_252754_() + this.m_5711_() - 1, this.m_252907_() + this.m_93694_() - 1, border);
        graphics.m_280315_(this.m_252754_(), this.m_252907_(), this.m_252907_() + this.m_93694_() - 1, border);
        graphics.m_280315_(this.m_252754_() + this.m_5711_() - 1, this.m_252907_(), this.m_252907_() + this.m_93694_() - 1, border);
        // Shift binds tighter than OR, so the widget alpha lands in the top byte: alpha 1.0 gives
        // ceil(255.0) = 255, which becomes 0xFF000000 ORed with the RGB color.
        this.m_280139_(graphics, Minecraft.m_91087_().f_91062_, text | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }

    @Override
    public int getFGColor() {
        return this.selected.get() ? 0x55FF55 : super.getFGColor();
    }
}
