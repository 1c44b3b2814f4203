/*
 * Draws the button face from a fixed atlas region at the button's alpha and lays a translucent
 * white fill over it while hovered. Pressing is handled by the vanilla Button through the onPress
 * it was given.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Button drawn from one region of a texture atlas, the region as large as the button. It has an
 * empty label.
 */
public class NexusAtlasButton extends Button {
    /**
     * Top-left corner of the region in texture pixels. The region's size is the button's own width
     * and height.
     */
    private final int u;
    private final int v;
    private final ResourceLocation texture;
    /**
     * Full size of the texture in pixels, needed to turn u and v into texture coordinates. A wrong
     * value stretches or shifts the region.
     */
    private final int textureWidth;
    private final int textureHeight;

    public NexusAtlasButton(int x, int y, int width, int height, int u, int v, ResourceLocation texture,
                            int textureWidth, int textureHeight, OnPress onPress) {
        super(x, y, width, height, Component.m_237119_(), onPress, Button.f_252438_);
        this.u = u;
        this.v = v;
        this.texture = texture;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The button's alpha tints the texture so that fades apply to it.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);
        graphics.m_280398_(this.texture, this.m_252754_(), this.m_252907_(), 0, this.u, this.v,
                this.f_93618_, this.f_93619_, this.textureWidth, this.textureHeight);
        // Shader colour is global state, so it is reset to opaque white here or it would tint
        // everything drawn afterwards.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Hovering lightens the button, as on the mastery atlas buttons.
        if (this.m_198029_()) {
            // The fill covers exactly the button's bounds. 0x33FFFFFF is white at an alpha of
            // 0x33, about a fifth opaque.
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_,
                    this.m_252907_() + this.f_93619_, 0x33FFFFFF);
        }
    }
}
