/*
 * An 81 x 28 button drawn from a 384 x 256 atlas, with its label drawn centred on top in light
 * grey. The overridden m_280322_ sets up blending and depth, then draws the atlas region. It moves
 * the v coordinate down 30 px when m_198029_ is true.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class NexusImageButton extends ImageButton {

    public static final ResourceLocation WIDGETS_LOCATION = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/nexus/atlas_widgets.png");
    private final Component component;

    public NexusImageButton(int pX, int pY, Component pMessage, Button.OnPress pOnPress) {
        super(pX, pY, 81, 28, 0,0, 0, WIDGETS_LOCATION, 384, 256, pOnPress);
        this.component = pMessage;
    }

    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Text x is the button's horizontal centre, passed to m_280653_ as NexusCharacterButton
        // also does. Text y is (28 - 8) / 2 = 10 px below the top.
        pGuiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, component, m_252754_() + f_93618_/2, m_252907_() + (f_93619_ - 8)/2, 0xE6E6E6);
    }

    @Override
    public void m_280322_(GuiGraphics pGuiGraphics, ResourceLocation pTexture, int pX, int pY, int pUOffset, int pVOffset, int pTextureDifference, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) {
        // Blend and depth state is set before every draw, so transparent atlas pixels blend over
        // what lies behind them.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        if (!this.m_198029_()) {
            pGuiGraphics.m_280398_(pTexture, pX, pY, 0, (float)pUOffset, (float)pVOffset, pWidth, pHeight, pTextureWidth, pTextureHeight);
        } else {
            // The second row of the texture starts 30 px below the first, 2 px more than the 28 px
            // button height.
            pGuiGraphics.m_280398_(pTexture, pX, pY, 0, (float)pUOffset, (float)(pVOffset + 30), pWidth, pHeight, pTextureWidth, pTextureHeight);
        }
    }
}
