/*
 * Draws a button as a centred text label with no background. The label takes the configured colour
 * while the mouse is over it and a fixed colour otherwise. The constructor shifts the position by
 * 120 and 65 and then overrides the default size with length and height.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

public class ButtonGuiText extends GuiButton {

    /**
     * This colour is used only while hovered, because the local variable of the same name shadows
     * it in the other branch.
     */
    public int color = 14737632;

    public ButtonGuiText(int id, int x, int y, String text, int color, int length, int height) {
        super(id, x + 120, y + 65, 23, 13, text);
        this.color = color;
        this.field_146120_f = length;
        this.field_146121_g = height;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            int color = 14737632;

            boolean mouseOverButton = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            if (mouseOverButton) {
                // The label is centred on x plus half the width, and y is offset by the height
                // minus 8, halved; a height of 20 puts the text 6 pixels down.
                this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, this.color);
            } else {
                this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
            }
        }
    }
}
