package com.ralnonia.legends.client.gui;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of a screen's entries, each drawn as its name in the screen's font. A click selects
 * the entry through the screen, which also tells which entry is selected (elementClicked, isSelected).
 */
public abstract class GuiNameList<T> extends GuiScrollingList
{
    protected List<T> entries;
    protected FontRenderer font;

    public GuiNameList(GuiScreen gui, List<T> list, int xSize, int ySize, int listWidth, FontRenderer font)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.entries = list;
        this.font = font;
    }

    /** The name drawn for an entry. */
    protected abstract String getName(T entry);

    @Override
    protected int getSize()
    {
        return this.entries.size();
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        T entry = this.entries.get(listIndex);
        if (entry != null)
        {
            String name = this.getName(entry);
            // Trimmed to the list's width, with "..." only when text was cut.
            String trimmed = this.font.func_78269_a(name, this.listWidth - 10 - this.font.func_78256_a("..."));
            if (this.font.func_78256_a(name) > this.font.func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.font.func_78276_b(trimmed, this.left + 3, y - 1, 0xFFFFFF);
        }
    }
}
