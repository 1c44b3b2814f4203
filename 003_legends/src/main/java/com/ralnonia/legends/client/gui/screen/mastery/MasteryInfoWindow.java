/*
 * Shows one word-wrapped description in a scrollable box; other code sets the public description
 * field, and the content height is re-measured from it on every query. Drawing and mouse input are
 * skipped while the widget is hidden.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class MasteryInfoWindow extends AbstractScrollWidget {

    public Component description = Component.m_237113_("Select a perk/upgrade/trait to read its info.");
    public Object data;

    public MasteryInfoWindow(int pX, int pY, int pWidth, int pHeight) {
        super(pX, pY, pWidth, pHeight, Component.m_237119_());
    }

    /**
     * Moves and resizes the window; when any bound changed, the scroll amount is lowered to the
     * new maximum so it cannot stay past the end of the content after a resize.
     */
    public void setBounds(int x, int y, int width, int height) {
        boolean changed = this.m_252754_() != x || this.m_252907_() != y || this.m_5711_() != width || this.m_93694_() != height;
        this.m_252865_(x);
        this.m_253211_(y);
        this.m_93674_(width);
        this.f_93619_ = height;
        if (changed) {
            this.m_240206_(Math.min(this.m_239030_(), this.m_239509_()));
        }
    }

    @Override
    protected int m_239019_() {
        // The wrap width of width minus 6 matches the draw call, so the measured line count equals
        // the drawn one; an empty wrap still counts as one line.
        int wrapWidth = Math.max(1, this.m_5711_() - 6);
        int lineCount = Math.max(1, Minecraft.m_91087_().f_91062_.m_92923_(this.description, wrapWidth).size());
        return lineCount * Minecraft.m_91087_().f_91062_.f_92710_ + this.m_239244_() * 2;
    }

    @Override
    protected double m_239725_() {
        return 14.0D;
    }

    @Override
    protected void m_239197_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        if (!this.f_93624_) {
            return;
        }
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(this.m_252754_() + this.m_239244_(), this.m_252907_() + this.m_239244_(), 0.0F);
        pGuiGraphics.m_280554_(Minecraft.m_91087_().f_91062_, this.description, 0, 0, this.m_5711_() - 6, 0xFFFFFF);
        pGuiGraphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!this.f_93624_ || !this.m_5953_(mouseX, mouseY)) {
            return false;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * Drag and release are refused while hidden, so a hidden window does not react to them.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (!this.f_93624_) {
            return false;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (!this.f_93624_) {
            return false;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }
}
