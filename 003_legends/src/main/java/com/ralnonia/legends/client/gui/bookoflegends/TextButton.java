/*
 * Draws a button as bare label text coloured by state, and carries a payload object that a press
 * handler can read back or replace. The label's x comes from getTextRenderX using the alignment
 * field and its y is centred in the button, while fitWidthToMessage resizes the button around its
 * label.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TextButton extends Button {

    String text;
    public boolean marked;
    int color, hoveredColor, markedColor;
    int alignment; //0=center,2=right

    Object object; //object that gets set as value

    public TextButton ( int pX, int pY, int width, int height, String text, boolean marked,
                        int color, int hoveredColor, int markedColor, int alignment, Object obj, OnPress pOnPress) {
        // The message comes from Component.m_237115_(text), and drawing reads that message through
        // m_6035_(), not the text field.
        super(pX, pY, width, height, Component.m_237115_(text), pOnPress, Button.f_252438_);
        this.text = text;
        this.marked = marked;
        this.color = color;
        this.hoveredColor = hoveredColor;
        this.markedColor = markedColor;
        this.alignment = alignment;
        this.object = obj;
    }

    @Override
    protected void m_87963_ ( GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick ) {
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;

        int textX = getTextRenderX(font);

        // Both branches use hoveredColor when m_274382_() and m_142518_() both hold, otherwise
        // markedColor when marked and color when not, with the alpha from f_93625_ put into the
        // top byte of hoveredColor and color. The y offset (f_93619_ - 8) / 2 centres the text, so
        // a height of 20 gives 6. Right alignment draws through m_280430_, the others through
        // m_280614_ with false as the last argument.
        if ( this.alignment == 2 ) {
            if (this.m_274382_() && this.m_142518_())
                pGuiGraphics.m_280430_(font, this.m_6035_(), textX, this.m_252907_() + (this.f_93619_ - 8) / 2, this.hoveredColor | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
            else
                pGuiGraphics.m_280430_(font, this.m_6035_(), textX, this.m_252907_() + (this.f_93619_ - 8) / 2, this.marked ? this.markedColor : this.color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
        } else {
            if (this.m_274382_() && this.m_142518_())
                pGuiGraphics.m_280614_(font, this.m_6035_(), textX, this.m_252907_() + (this.f_93619_ - 8) / 2, this.hoveredColor | Mth.m_14167_(this.f_93625_ * 255.0F) << 24, false);
            else
                pGuiGraphics.m_280614_(font, this.m_6035_(), textX, this.m_252907_() + (this.f_93619_ - 8) / 2, this.marked ? this.markedColor : this.color | Mth.m_14167_(this.f_93625_ * 255.0F) << 24, false);
        }
    }

    private int getTextRenderX ( Font font ) {
        int i;
        switch (alignment) {
            // For m_252754_() 10, f_93618_ 100 and a 40-pixel label, centring gives 10 + 50 - 20 =
            // 40 and right alignment 10 + 100 - 40 = 70; any alignment other than 0 or 2 starts at
            // the left edge.
            case 0 -> i = this.m_252754_() + this.f_93618_ / 2 - font.m_92852_(this.m_6035_()) / 2;
            case 2 -> i = this.m_252754_() + this.f_93618_ - font.m_92852_(this.m_6035_());
            default -> i = this.m_252754_();
        }
        return i;
    }

    public void fitWidthToMessage ( Font font, int maxWidth ) {
        // Passes the label's pixel width with bounds 1 and maxWidth through Mth.m_14045_ and sets
        // the result as the width.
        m_93674_(Mth.m_14045_(font.m_92852_(this.m_6035_()), 1, maxWidth));
    }

    public Object getObject () {
        return object;
    }

    public void setObject ( Object object ) {
        this.object = object;
    }
}
