/*
 * Draws a fixed-size text button from a sheet the caller supplies instead of the default widgets.
 * The sheet row comes from the button's state, and the label colour from whether it is enabled and
 * hovered; click handling stays with GuiButton.
 */
package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * The console screens' text button, 40 by 20, drawn from the given button texture: the two halves
 * of the texture's button row for its state, with the label centred on it.
 */
public class GuiButtonGalactic extends GuiButton {

    public ResourceLocation texture;

    public GuiButtonGalactic(int id, int x, int y, ResourceLocation texture, String text) {
        super(id, x, y, 40, 20, text);
        this.texture = texture;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Hidden buttons draw nothing.
        if (this.field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            // Hover is worked out again from the mouse every frame, as a half-open box: the pixel
            // at x plus width falls outside.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // For a GuiButton the state is 0 when disabled, 1 when normal and 2 when hovered, so
            // the rows start at v 46, 66 and 86.
            int state = this.func_146114_a(this.field_146123_n);
            mc.func_110434_K().func_110577_a(this.texture);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + state * 20, this.field_146120_f / 2, this.field_146121_g);
            // The right half is taken from the right end of the row: at width 40 it reads u 180 to
            // 200, so a 200-wide row shows both of its edges.
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + state * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            // Grey when disabled, yellow when hovered, light grey otherwise.
            int color = !this.field_146124_l ? 10526880 : (this.field_146123_n ? 16777120 : 14737632);
            // (height - 8) / 2 centres an 8-pixel line, which gives 6 for a 20-high button.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
        }
    }
}
