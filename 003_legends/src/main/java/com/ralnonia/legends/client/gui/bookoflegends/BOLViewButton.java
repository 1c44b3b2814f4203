/*
 * A 23x13 button drawn from the book texture at v = 220. Whenever m_198029_() is true it uses the
 * sprite 23 pixels to the right, one button width over.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BOLViewButton extends ImageButton {
    private static final int U = 0;
    private static final int V = 220;

    public BOLViewButton(int pX, int pY, Button.OnPress pOnPress) {
        super(pX, pY, 23, 13, U, V, BOLScreen.BOOK_LOCATION, pOnPress);
    }

    @Override
    public void m_280322_(GuiGraphics pGuiGraphics, ResourceLocation pTexture, int pX, int pY, int pUOffset, int pVOffset, int pTextureDifference, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) {
        int uOffset = pUOffset;
        // pTextureDifference is ignored; the alternate sprite sits beside the normal one, not
        // below it.
        if (m_198029_()) {
            uOffset = pUOffset + this.f_93618_;
        }

        RenderSystem.enableDepthTest();
        pGuiGraphics.m_280163_(pTexture, pX, pY, uOffset, pVOffset, pWidth, pHeight, pTextureWidth, pTextureHeight);
    }
}
