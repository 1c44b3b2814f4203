/*
 * Arrow button for turning book pages that draws one of four 23×13 cells from its texture: the
 * column depends on hover, the row on direction.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ButtonGuiChangePage extends GuiButton {
    private final boolean previous;
    public ResourceLocation texture = new ResourceLocation("horror:textures/gui/necronomicon/arrow.png");

    public ButtonGuiChangePage(int id, int x, int y, boolean previous)
    {
        // Positions are offset by (120, 65) from the given coordinates, and the size is fixed at
        // 23×13.
        super(id, x + 120, y + 65, 23, 13, "");
        this.previous = previous;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (field_146125_m)
        {
            // The hover test is half-open, so the right and bottom edge pixels don't count as
            // hovered.
            boolean mouseOver = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.field_71446_o.func_110577_a(this.texture);
            int u = 0;
            int v = 192;

            if (mouseOver)
            {
                u += 23;
            }

            // A hovered previous arrow therefore reads from texture cell (23, 205), and an idle
            // next arrow reads from (0, 192).
            if (this.previous)
            {
                v += 13;
            }

            func_73729_b(field_146128_h, field_146129_i, u, v, 23, 13);
        }
    }
}
