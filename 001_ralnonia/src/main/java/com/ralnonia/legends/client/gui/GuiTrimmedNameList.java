package com.ralnonia.legends.client.gui;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

/**
 * A GuiNameList whose names are only cut to the list's width (no "..."), from its left edge.
 */
public abstract class GuiTrimmedNameList<T> extends GuiNameList<T>
{
    public GuiTrimmedNameList(GuiScreen gui, List<T> list, int xSize, int ySize, int listWidth, FontRenderer font)
    {
        super(gui, list, xSize, ySize, listWidth, font);
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        String name = this.getName(this.entries.get(listIndex));
        this.font.func_78276_b(this.font.func_78269_a(name, this.listWidth - 2), this.left + 1, y - 1, 0xFFFFFF);
    }
}
