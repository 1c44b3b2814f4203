/*
 * Draws a text button of caller-chosen size, made from two halves of a horizontal strip in the
 * given texture, with its label on top. A hovered button reads its strip 40 pixels lower. The draw
 * method recomputes the hover flag field_146123_n from the mouse position before passing it to
 * func_146114_a, and the press test leaves that flag untouched.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiLegendsButton extends GuiButton
{
    public ResourceLocation texture;

    public GuiLegendsButton(int id, int x, int y, ResourceLocation texture, int width, int height, String text)
    {
        super(id, x, y, "");
        this.texture = texture;
        this.field_146120_f = width;
        this.field_146121_g = height;
        // The drawn and tested position is 50 right and 70 below the given point; x=10, y=20
        // places the button at (60, 90).
        this.field_146128_h = x + 50;
        this.field_146129_i = y + 70;
        this.field_146126_j = text;
    }

    /**
     * Returns 2 if the button is enabled and hovered, otherwise 0.
     */
    public int func_146114_a(boolean state)
    {
        byte hoverState = 0;

        // A disabled button gets 0 whatever state is passed. The 2 is later multiplied by 20,
        // moving the source row down 40 pixels.
        if (!this.field_146124_l)
        {
            hoverState = 0;
        }
        else if (state)
        {
            hoverState = 2;
        }

        return hoverState;
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        int texX = 0;
        int texY = 46;
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The left and top edges count as inside, the right and bottom edges do not. A 200x20
            // button at (60, 90) is hovered for x 60..259 and y 90..109.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            int k = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // The left half is read from column 0, and the right half from column 200 - width/2,
            // so the two halves end at column 200 of the strip. For width 100 that is 50 pixels
            // from u=0 and 50 from u=150, at v=46, or v=86 when hovered.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, texX, texY + k * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, texY + k * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            int l = 14737632;

            // packedFGColour wins whenever it is non-zero, then the disabled colour, then the
            // hovered colour.
            if (this.packedFGColour != 0)
            {
                l = this.packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                l = 10526880;
            }
            else if (this.field_146123_n)
            {
                l = 16777120;
            }

            // func_73732_a gets the button's horizontal middle and a y of (height - 8)/2 below the
            // top, so a height of 20 places the text 6 pixels down.
            this.func_73732_a(fontrenderer, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, l);
        }
    }

    /**
     * Returns the width of this button
     */
    public int func_146117_b()
    {
        return this.field_146120_f;
    }

    /**
     * Returns the height of this button
     */
    public int func_154310_c()
    {
        return this.field_146121_g;
    }

    /**
     * Returns true if the button was pressed.
     */
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // This only forwards the superclass result; hover state comes from draw instead.
        if (super.func_146116_c(mc, mouseX, mouseY))
        {
            return true;
        }
        return false;
    }
}
