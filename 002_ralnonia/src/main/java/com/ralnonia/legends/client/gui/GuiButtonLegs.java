/*
 * Draws a fixed-size button from a fixed region of a shared armor widget sheet, placed at an
 * offset from the point given to its constructor. The draw method asks func_146114_a for a
 * vertical source offset based on the flag field_146123_n. In this class that flag is only written
 * by func_146116_c, so the sprite row that is drawn follows the result of the last press check.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButtonLegs extends GuiButton
{
    public ResourceLocation texture;

    public GuiButtonLegs(int id, int x, int y, ResourceLocation texture)
    {
        super(id, x, y, "");
        this.texture = texture;
        // Size and position are set directly: 15 wide, 16 tall, 49 right of and 10 above the given
        // point. For example, x=100, y=50 puts the top-left corner at (149, 40).
        this.field_146120_f = 15;
        this.field_146121_g = 16;
        this.field_146128_h = x + 49;
        this.field_146129_i = y - 10;
    }

    /**
     * Returns the vertical texture offset: 16 if the button is enabled and hovered, otherwise 0.
     */
    public int func_146114_a(boolean state)
    {
        byte offset = 0;

        // A disabled button gets 0 whatever state is passed. Only an enabled button with state
        // true gets 16, which moves the source rectangle down one 16-pixel row of the sheet.
        if (!this.field_146124_l)
        {
            offset = 0;
        }
        else if (state)
        {
            offset = 16;
        }

        return offset;
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            int texX = 32;
            int texY = 0;
            FontRenderer fontrenderer = mc.field_71466_p;
            // The sheet is bound by its fixed path on every draw, so the sprite comes from this
            // image and not from the texture field.
            mc.func_110434_K().func_110577_a(new ResourceLocation("legends:textures/gui/widgets_armor.png"));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int k = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            // With this blending, the texture's alpha sets how transparent it is.
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // The first quad copies width+1 = 16 pixels from column 32 at row 0 or 16. The second
            // quad overlays the right half, starting 15/2 = 7 pixels in, and takes 7 pixels from
            // column 200 - 7 = 193 at row 0, with no hover offset.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, texX, texY + k, this.field_146120_f + 1, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, texY, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            int l = 14737632;

            // packedFGColour wins whenever it is non-zero, then the disabled colour, then the
            // hovered colour; otherwise the initial value stays.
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
     * Returns true if the button was pressed, and marks it as hovered accordingly.
     */
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // The superclass press result is also stored as the hover flag, so the next draw picks its
        // sprite row from the outcome of this check.
        if (super.func_146116_c(mc, mouseX, mouseY))
        {
            this.field_146123_n = true;
            return true;
        }
        else
        {
            this.field_146123_n = false;
            return false;
        }
    }
}
