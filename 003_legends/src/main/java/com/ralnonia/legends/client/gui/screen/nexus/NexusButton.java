/*
 * A Button that shows a caller-supplied selected state. While the Supplier returns true, m_87963_
 * follows the normal drawing with a call to m_280637_ over the button's own bounds in opaque
 * green, and getFGColor returns the same green instead of the parent's colour.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class NexusButton extends Button {
    private final Supplier<Boolean> selected;

    public NexusButton(int pX, int pY, int pWidth, int pHeight, Component component, OnPress pOnPress, Supplier<Boolean> selected) {
        super(pX, pY, pWidth, pHeight, component, pOnPress, f_252438_);
        this.selected = selected;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_87963_(guiGraphics, mouseX, mouseY, partialTick);

        // The Supplier<Boolean> is unboxed here and in getFGColor, so it must never return null.
        if (selected.get()) {
            guiGraphics.m_280637_(m_252754_(), m_252907_(), m_5711_(), m_93694_(), 0xFF55FF55);
        }
    }

    @Override
    public int getFGColor() {
        // 0x55FF55 is the RGB part of the 0xFF55FF55 passed in m_87963_, so the text colour
        // matches that call.
        return selected.get() ? 0x55FF55 : super.getFGColor();
    }
}
