package com.ralnonia.starwars.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * The 10 by 10 zoom-in button of the saber benches, drawn from the widgets texture at (0, 0), one
 * row lower while the mouse is over it.
 */
public class GuiButtonSWZoomIn extends GuiButton {

    public ResourceLocation texture;
    private final int u;

    public GuiButtonSWZoomIn(int id, int x, int y, ResourceLocation texture) {
        this(id, x, y, texture, 0);
    }

    /** The same button drawn from the widgets texture at (u, 0). */
    protected GuiButtonSWZoomIn(int id, int x, int y, ResourceLocation texture, int u) {
        super(id, x, y, 10, 10, "");
        this.texture = texture;
        this.u = u;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Hidden buttons draw nothing.
        if (this.field_146125_m) {
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            mc.func_110434_K().func_110577_a(this.texture);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.u, this.field_146123_n ? 10 : 0, this.field_146120_f, this.field_146121_g);
        }
    }
}
