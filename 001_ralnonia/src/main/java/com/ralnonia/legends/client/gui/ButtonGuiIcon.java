/*
 * Draws a button as a region of a texture instead of as text. The constructor shifts the given
 * position by 120 and 65 and replaces the base 23 by 13 size with length and height. Drawing
 * copies a length by height region starting at textureX, textureY. It places that region at the
 * button position moved by offsetX and offsetY.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class ButtonGuiIcon extends GuiButton {

    public ResourceLocation texture;
    int offsetX = 0;
    int offsetY = 0;
    int textureX = 0;
    int textureY = 0;

    public ButtonGuiIcon(int id, int x, int y, ResourceLocation texture, int length, int height, int offsetX, int offsetY, int textureX, int textureY) {
        // For example, x 10 and y 20 put the button at 130, 85.
        super(id, x + 120, y + 65, 23, 13, "");
        this.texture = texture;
        this.field_146120_f = length;
        this.field_146121_g = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textureX = textureX;
        this.textureY = textureY;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            int color = 14737632;

            // The hover test uses the button rectangle without the draw offsets, so with nonzero
            // offsets the image and the hover area do not line up.
            boolean mouseOverButton = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;



            // The texture must be bound before the region is copied, or whatever was bound last
            // would be drawn.
            mc.func_110434_K().func_110577_a(texture);

            // Both branches draw the same region, so hovering does not change the picture.
            if (mouseOverButton) {
                this.func_73729_b(this.field_146128_h + offsetX, this.field_146129_i + offsetY, textureX, textureY, this.field_146120_f, this.field_146121_g);
            } else {
                this.func_73729_b(this.field_146128_h + offsetX, this.field_146129_i + offsetY, textureX, textureY, this.field_146120_f, this.field_146121_g);
            }

            this.func_146119_b(mc, mouseX, mouseY);
        }
    }
}
