/*
 * Draws a button from two halves of a texture strip, choosing the strip row from func_146114_a and
 * the label colour from the hover and field_146124_l flags. The constructor copies size, position
 * and label into inherited fields. func_146112_a recomputes the hover flag on every call, binds
 * the texture with alpha blending, then draws both halves and the centred label.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiLegendsButton
        extends GuiButton {

    public ResourceLocation texture;

    /**
     * Legends Button - for use in GUI displays.
     * @param id identifier of the button.
     * @param x position on X-axis
     * @param y position on Y-axis
     * @param texture texture resource location
     * @param sizeX width
     * @param sizeY height
     * @param text text to display (can be empty)
     */
    public GuiLegendsButton (int id, int x, int y, ResourceLocation texture, int sizeX, int sizeY, String text) {
        // The super call gets an empty label, and the assignments that follow replace size,
        // position and text with this constructor's arguments.
        super(id, x, y, "");
        this.texture = texture;
        this.field_146120_f = sizeX;
        this.field_146121_g = sizeY;
        this.field_146128_h = x;
        this.field_146129_i =  y;
        this.field_146126_j = text;
    }

    /**
     * Returns 2 only when field_146124_l and state are both true, otherwise 0. The draw code turns
     * this into texture row v = 46 + index * 20, which is either 46 or 86.
     */
    public int func_146114_a(boolean state) {
        byte index = 0;
        if (!this.field_146124_l) {
            index = 0;
        } else if (state) {
            index = 2;
        }
        return index;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(texture);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            // The test is half-open: at x 10 with width 100, mouseX 10 to 109 counts as inside and
            // 110 does not.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int stateIndex = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The halves meet in the middle. For width 100 the left half reads u 0 to 49 and the
            // right half reads u 150 to 199, so the right edge always comes from u 200.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + stateIndex * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + stateIndex * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            // A nonzero packedFGColour wins, then 10526880 when field_146124_l is false, then
            // 16777120 when hovered, otherwise this default.
            int textColor = 14737632;
            if (this.packedFGColour != 0) {
                textColor = this.packedFGColour;
            }
            else if (!this.field_146124_l) {
                textColor = 10526880;
            }
            else if (this.field_146123_n) {
                textColor = 16777120;
            }
            // For height 20 the label's top is y + (20 - 8) / 2 = y + 6.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
        }
    }

    public int func_146117_b() { return this.field_146120_f; }
    public int func_154310_c() { return this.field_146121_g; }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            return true;
        }
        return false;
    }

}
