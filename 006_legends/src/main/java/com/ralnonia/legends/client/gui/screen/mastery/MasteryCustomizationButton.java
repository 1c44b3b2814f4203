/*
 * Draws a list row that reflects three live flags: active, owned and inspected. It picks
 * background, border and text colours from them in a fixed order of precedence. A badge on the
 * right ("OWNED" or a caller-supplied label) takes space away from the name, which is centred when
 * it fits and cut with "..." when it does not. The data object is stored so that press handlers
 * can find which item the row stands for.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class MasteryCustomizationButton extends Button {

    /**
     * Opaque item handed back by getData; the button only stores it.
     */
    private final Object data;
    private final Supplier<Boolean> inspected;
    private final Supplier<Boolean> owned;
    private final Supplier<Boolean> activeState;
    private final Component activeLabel;

    public MasteryCustomizationButton(int pX, int pY, int pWidth, int pHeight,
                                      Component pMessage, Object data,
                                      OnPress pOnPress,
                                      Supplier<Boolean> inspected,
                                      Supplier<Boolean> owned,
                                      Supplier<Boolean> activeState,
                                      Component activeLabel) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, Button.f_252438_);
        this.data = data;
        this.inspected = inspected;
        this.owned = owned;
        this.activeState = activeState;
        this.activeLabel = activeLabel;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        boolean active = this.activeState.get();
        boolean purchased = this.owned.get();
        boolean selectedForInfo = this.inspected.get();
        boolean hovered = this.m_198029_();

        // Precedence is active, then owned, then hovered, then default, so an active row never
        // shows hover colours.
        int backgroundColor = active ? 0xCC164D28
                : purchased ? 0xCC4B3915
                : hovered ? 0xAA2E3848
                : 0xAA161C26;
        // The border alone also reacts to the inspected flag, ranked below owned.
        int borderColor = active ? 0xFF62FF83
                : purchased ? 0xFFFFD45A
                : selectedForInfo ? 0xFF74B9FF
                : hovered ? 0xFF8EA3C0
                : 0xFF414B5A;
        int textColor = active ? 0xFFE8FFED
                : purchased ? 0xFFFFE7A0
                : hovered ? 0xFFFFFFFF
                : 0xFFE6E6E6;

        pGuiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), backgroundColor);

        drawBorder(pGuiGraphics, borderColor, 0);
        // Active or owned rows already use their own border colour, so inspection shows as a
        // second blue ring one pixel inside.
        if (selectedForInfo && (active || purchased)) {
            drawBorder(pGuiGraphics, 0xFF74B9FF, 1);
        }

        // An empty badge keeps badgeWidth at 0, so the name can run to 2 pixels from the right
        // edge and no badge box is drawn.
        Component badge = active ? this.activeLabel : purchased ? Component.m_237113_("OWNED") : Component.m_237119_();
        int badgeLeft = this.m_252754_() + this.m_5711_() - 2;
        int badgeWidth = 0;
        if (!badge.getString().isEmpty()) {
            // Five pixels wider than the text. The box sits 2 pixels from the right edge, and the
            // name stops 2 pixels before the box.
            badgeWidth = Minecraft.m_91087_().f_91062_.m_92852_(badge) + 5;
            badgeLeft = this.m_252754_() + this.m_5711_() - badgeWidth - 2;
        }

        renderFittedString(
                pGuiGraphics,
                Minecraft.m_91087_().f_91062_,
                this.m_6035_(),
                this.m_252754_() + 3,
                this.m_252907_(),
                badgeLeft - 2,
                this.m_252907_() + this.m_93694_(),
                textColor
        );

        if (badgeWidth > 0) {
            int badgeColor = active ? 0xFF287A3D : 0xFF795E1D;
            pGuiGraphics.m_280509_(badgeLeft, this.m_252907_() + 1, this.m_252754_() + this.m_5711_() - 2, this.m_252907_() + this.m_93694_() - 1, badgeColor);
            // The badge text is centred between the box's left edge and its right edge, which is 2
            // pixels in from the button's edge.
            pGuiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, badge, (badgeLeft + this.m_252754_() + this.m_5711_() - 2) / 2, this.m_252907_() + 3, 0xFFFFFFFF);
        }
    }

    /**
     * Draws a one-pixel rectangle outline moved inward by inset. Inset 0 traces the button's outer
     * pixels, and inset 1 traces the ring just inside.
     */
    private void drawBorder(GuiGraphics pGuiGraphics, int color, int inset) {
        int left = this.m_252754_() + inset;
        int top = this.m_252907_() + inset;
        int right = this.m_252754_() + this.m_5711_() - inset - 1;
        int bottom = this.m_252907_() + this.m_93694_() - inset - 1;

        pGuiGraphics.m_280656_(left, right, top, color);
        pGuiGraphics.m_280656_(left, right, bottom, color);
        pGuiGraphics.m_280315_(left, top, bottom, color);
        pGuiGraphics.m_280315_(right, top, bottom, color);
    }

    /**
     * Text that fits is centred between minX and maxX. Longer text is cut to fit with "...", then
     * drawn left-aligned at minX.
     */
    private static void renderFittedString(GuiGraphics pGuiGraphics, Font pFont, Component text, int minX, int minY, int maxX, int maxY, int color) {
        int availableWidth = Math.max(1, maxX - minX);
        int textWidth = pFont.m_92852_(text);
        // Centres 9-pixel text vertically, then moves it down by one. E.g. minY 0 and maxY 13 give
        // (0 + 13 − 9) / 2 + 1 = 3.
        int textY = (minY + maxY - 9) / 2 + 1;
        if (textWidth > availableWidth) {
            String ellipsis = "...";
            // Room for the "..." is taken off first, never leaving less than 1 pixel for the text.
            int contentWidth = Math.max(1, availableWidth - pFont.m_92895_(ellipsis));
            String fitted = pFont.m_92834_(text.getString(), contentWidth) + ellipsis;
            pGuiGraphics.m_280488_(pFont, fitted, minX, textY, color);
        } else {
            pGuiGraphics.m_280653_(pFont, text, (minX + maxX) / 2, textY, color);
        }
    }

    public Object getData() {
        return this.data;
    }
}
