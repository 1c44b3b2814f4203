package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The helmet button of the armor row, placed and hovered like GuiButtonLegs but drawn once from the
 * fixed sheet widgets_armor.png at u=0 (the other armor buttons at their own u); it starts enabled
 * or not as given.
 */
public class GuiButtonHelmet extends GuiButtonLegs
{
    private final int u;

    public GuiButtonHelmet(int id, int x, int y, ResourceLocation texture, boolean enabled)
    {
        this(id, x, y, texture, 0);
        this.field_146124_l = enabled;
    }

    protected GuiButtonHelmet(int id, int x, int y, ResourceLocation texture, int u)
    {
        super(id, x, y, texture);
        this.u = u;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(new ResourceLocation("legends:textures/gui/widgets_armor.png"));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int k = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.u, k, this.field_146120_f + 1, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }
}
