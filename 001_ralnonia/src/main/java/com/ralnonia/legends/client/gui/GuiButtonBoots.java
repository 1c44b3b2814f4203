package com.ralnonia.legends.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The boots button of the armor row, drawn like GuiButtonLegs from the fixed sheet
 * widgets_armor.png at u=48. The texture passed in is stored but not used for drawing.
 */
public class GuiButtonBoots extends GuiButton
{
    public ResourceLocation texture;

    public GuiButtonBoots(int id, int x, int y, ResourceLocation texture)
    {
        super(id, x, y, "");
        this.texture = texture;
        this.field_146120_f = 15;
        this.field_146121_g = 16;
        // Placed like GuiButtonLegs: 49 right of and 10 above the given point.
        this.field_146128_h = x + 49;
        this.field_146129_i = y - 10;
    }

    /**
     * The vertical texture offset: 16 if the button is enabled and hovered, otherwise 0.
     */
    public int func_146114_a(boolean state)
    {
        return this.field_146124_l && state ? 16 : 0;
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
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(770, 771);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 48, k, this.field_146120_f + 1, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }

    /**
     * Returns true if the button was pressed, and marks it as hovered accordingly.
     */
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        this.field_146123_n = super.func_146116_c(mc, mouseX, mouseY);
        return this.field_146123_n;
    }
}
