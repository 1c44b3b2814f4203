/*
 * Provides a 50-by-15 textured button whose stored position is moved away from the x and y it is
 * given. Its drawing joins the left and right 25-pixel halves of one texture row, chosen by hover
 * state, and centres its label in a colour picked from the custom colour, the field_146124_l flag
 * and hover.
 */
package com.ralnonia.horror.client.gui.altar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButtonSacrifice extends GuiButton {

	public ResourceLocation texture;
	
	/**
	 * The empty label passed to super is replaced by the given text a few lines below.
	 */
	public GuiButtonSacrifice(int id, int x, int y, ResourceLocation resource, String text) {
		super(id, x, y, "");
		texture = resource;
		field_146120_f = 50;
		field_146121_g = 15;
		field_146128_h = x + 24;
		// The given x and y are shifted by +24 and -22 before being stored, and the hover test and
		// drawing use only the shifted values.
		field_146129_i = y - 22;
		field_146126_j = text;
	}
	
    public int func_146114_a(boolean hovered)
    {
        // The method returns 2 when field_146124_l is true and the button is hovered, and 0
        // otherwise; it never returns 1.
        byte b0 = 0;

        if (!this.field_146124_l)
        {
            b0 = 0;
        }
        else if (hovered)
        {
            b0 = 2;
        }

        return b0;
    }
	
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(this.texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test includes the left and top edges but excludes the right and bottom
            // ones.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int k = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The texture row starts at v 46 normally and at v 86 when hovered; the left half is
            // copied from u 0.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + k * 20, this.field_146120_f / 2, this.field_146121_g);
            // The right half is copied from u 175 (200 minus half the width), so the two ends of
            // the texture row meet in the middle.
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + k * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            // A non-zero packedFGColour takes priority; otherwise 10526880 is used when
            // field_146124_l is false, 16777120 when hovered, and 14737632 in all other cases.
            int l = 14737632;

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

            // The label is centred horizontally on the button and placed (15 - 8) / 2 = 3 pixels
            // below its top.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, l);
        }
    }
	
	/**
	 * Must return the buttons width
	 */
	public int func_146117_b()
	{
		return field_146120_f;
	}
	
	/**
	 * Must return the buttons height
	 */
	public int func_154310_c()
	{
		return field_146121_g;
	}
    
    public boolean func_146116_c(Minecraft mc, int posX, int posY){
    	// This returns exactly what the parent's check returns.
    	if (super.func_146116_c(mc, posX, posY)) return true;
    	return false;
    }
}
