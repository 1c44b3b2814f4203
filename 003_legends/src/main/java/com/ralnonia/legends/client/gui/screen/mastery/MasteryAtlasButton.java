/*
 * Draws a button as a region cut from a texture atlas, scaled to the button's own size, with an
 * empty label and a light tint while hovered; presses go to the handler passed in.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MasteryAtlasButton extends Button {

    private final int u;
    private final int v;
    private final int sourceWidth;
    private final int sourceHeight;
    /**
     * Full atlas size in pixels, so the region's pixel coordinates map to the right fractions of
     * the texture.
     */
    private final int textureWidth;
    private final int textureHeight;
    private final ResourceLocation texture;

    /**
     * sourceWidth and sourceHeight must not be zero, since rendering divides the button size by
     * them.
     */
    public MasteryAtlasButton(int x, int y, int width, int height,
                              int u, int v, int sourceWidth, int sourceHeight,
                              ResourceLocation texture, int textureWidth, int textureHeight,
                              OnPress onPress) {
        super(x, y, width, height, Component.m_237119_(), onPress, Button.f_252438_);
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);

        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(this.m_252754_(), this.m_252907_(), 0.0F);
        // A 40x40 source region on a 20x20 button scales by 0.5 on each axis, so the region is
        // drawn at its native size at the origin and shrinks to fit; the push and pop keep this
        // transform out of later draws.
        graphics.m_280168_().m_85841_((float) this.f_93618_ / this.sourceWidth, (float) this.f_93619_ / this.sourceHeight, 1.0F);
        graphics.m_280398_(this.texture, 0, 0, 0, this.u, this.v,
                this.sourceWidth, this.sourceHeight, this.textureWidth, this.textureHeight);
        graphics.m_280168_().m_85849_();

        // Drawn after the pop, so the translucent white overlay uses unscaled screen coordinates
        // and covers exactly the button bounds.
        if (this.m_198029_()) {
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, 0x33FFFFFF);
        }
    }
}
