/*
 * Draws a clickable icon by cutting a sourceWidth×sourceHeight region at (u, v) out of a larger
 * texture and stretching it to the button's own size. Over the icon it adds a faint white wash
 * while the button is hovered or focused, and a one-pixel gold frame whenever the selected
 * supplier returns true.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MasteryAtlasButton extends Button {

    private final ResourceLocation texture;
    private final int u;
    private final int v;
    private final int sourceWidth;
    private final int sourceHeight;
    private final int textureWidth;
    private final int textureHeight;
    /**
     * Polled on every draw, so the frame follows outside state without the button being told of
     * changes.
     */
    private final Supplier<Boolean> selected;

    public MasteryAtlasButton(int pX, int pY, int pWidth, int pHeight, int u, int v, int sourceWidth, int sourceHeight,
                              ResourceLocation texture, int textureWidth, int textureHeight, OnPress pOnPress) {
        // Convenience form with an empty message and a selection that is always false, so no frame
        // is ever drawn.
        this(pX, pY, pWidth, pHeight, u, v, sourceWidth, sourceHeight, texture, textureWidth, textureHeight,
                Component.m_237119_(), pOnPress, () -> false);
    }

    public MasteryAtlasButton(int pX, int pY, int pWidth, int pHeight, int u, int v, int sourceWidth, int sourceHeight,
                              ResourceLocation texture, int textureWidth, int textureHeight, Component pMessage,
                              OnPress pOnPress, Supplier<Boolean> selected) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, Button.f_252438_);
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.selected = selected;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        // RGB stays at full white so the icon keeps its own colours, and only the fourth channel,
        // taken from f_93625_, changes its opacity.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);

        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(this.m_252754_(), this.m_252907_(), 0.0F);
        // Scales the pose so the source region fills the button, e.g. a 20-wide button showing a
        // 40-wide region gives 20 / 40 = 0.5. The blit below is therefore drawn at origin 0,0 and
        // at source size.
        pGuiGraphics.m_280168_().m_85841_((float) this.f_93618_ / (float) this.sourceWidth, (float) this.f_93619_ / (float) this.sourceHeight, 1.0F);
        pGuiGraphics.m_280398_(this.texture, 0, 0, 0, this.u, this.v, this.sourceWidth, this.sourceHeight, this.textureWidth, this.textureHeight);
        // Pops the pose pushed above, so the scale does not leak into the overlay and frame, which
        // are drawn in screen pixels.
        pGuiGraphics.m_280168_().m_85849_();

        if (this.m_198029_()) {
            // 0x33 alpha gives a light translucent white over the icon.
            pGuiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, 0x33FFFFFF);
        }

        if (this.selected.get()) {
            // The far edges use width - 1 and height - 1 so the frame lies inside the button's
            // area.
            pGuiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), 0xFFFFD76A);
            pGuiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, 0xFFFFD76A);
            pGuiGraphics.m_280315_(this.m_252754_(), this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, 0xFFFFD76A);
            pGuiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, 0xFFFFD76A);
        }
    }
}
