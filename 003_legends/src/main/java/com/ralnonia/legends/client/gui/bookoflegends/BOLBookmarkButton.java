/*
 * An 8x13 button whose sprite shows a bookmarked or unmarked state. The state is read from a
 * BooleanSupplier on every draw, so it follows changes made elsewhere without rebuilding the
 * button. Both sprites come from the book texture at v = 237: u = 6 when unmarked, u = 30 when
 * marked.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BOLBookmarkButton extends Button {
    public static final int WIDTH = 8;
    public static final int HEIGHT = 13;
    private static final int UNMARKED_U = 6;
    private static final int MARKED_U = 30;
    private static final int V = 237;
    private static final int TEXTURE_SIZE = 256;
    private final BooleanSupplier bookmarkedSupplier;

    public BOLBookmarkButton(int pX, int pY, BooleanSupplier bookmarkedSupplier, Button.OnPress pOnPress) {
        // The message is empty, so the button is purely graphical. What a press does is left to
        // the caller's OnPress.
        super(pX, pY, WIDTH, HEIGHT, Component.m_237119_(), pOnPress, f_252438_);
        this.bookmarkedSupplier = bookmarkedSupplier;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int u = bookmarkedSupplier.getAsBoolean() ? MARKED_U : UNMARKED_U;
        RenderSystem.enableDepthTest();
        // Copies a region the size of the widget, 8x13, from the 256x256 book sheet at (u, 237).
        pGuiGraphics.m_280163_(BOLScreen.BOOK_LOCATION,
                m_252754_(),
                m_252907_(),
                u,
                V,
                this.f_93618_,
                this.f_93619_,
                TEXTURE_SIZE,
                TEXTURE_SIZE);
    }
}
