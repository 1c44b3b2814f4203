/*
 * A home button drawn from an 18x17 sprite on the book texture, at u = 61 normally and u = 89 when
 * m_274382_() is true. The pose is pushed, moved to the widget corner and scaled by 0.75, then
 * popped, so the scale applies only to this sprite.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BOLHomeButton extends Button {
    private static final float SCALE = 0.75F;
    private static final int SOURCE_WIDTH = 18;
    private static final int SOURCE_HEIGHT = 17;
    /**
     * The hit area is 14x13. The scaled sprite is 18 * 0.75 = 13.5 by 17 * 0.75 = 12.75, so it
     * roughly fills that area.
     */
    public static final int WIDTH = 14;
    public static final int HEIGHT = 13;
    private static final int U = 61;
    private static final int HOVERED_U = 89;
    private static final int V = 194;
    private static final int TEXTURE_SIZE = 256;

    public BOLHomeButton(int pX, int pY, Button.OnPress pOnPress) {
        super(pX, pY, WIDTH, HEIGHT, Component.m_237119_(), pOnPress, f_252438_);
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int u = m_274382_() ? HOVERED_U : U;
        RenderSystem.enableDepthTest();
        pGuiGraphics.m_280168_().m_85836_();
        // The translate comes before the scale, so the widget position stays in unscaled pixels
        // and drawing at (0, 0) lands on the corner. In the other order the offset would be scaled
        // too.
        pGuiGraphics.m_280168_().m_252880_(m_252754_(), m_252907_(), 0.0F);
        pGuiGraphics.m_280168_().m_85841_(SCALE, SCALE, 1.0F);
        pGuiGraphics.m_280163_(BOLScreen.BOOK_LOCATION,
                0,
                0,
                u,
                V,
                SOURCE_WIDTH,
                SOURCE_HEIGHT,
                TEXTURE_SIZE,
                TEXTURE_SIZE);
        // This pop must match the push above, or the move and scale would stay on the pose for
        // everything drawn later.
        pGuiGraphics.m_280168_().m_85849_();
    }
}
