/*
 * Shows read-only lines in a scrolling list; each element is turned into text with String.valueOf,
 * so any object prints, and a null element prints as "null". Clicks do nothing, and no row is ever
 * highlighted.
 */
package com.ralnonia.legends.client.gui;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling text for a screen, one line an entry of lines (which the subclass fills); nothing is
 * selected.
 */
public abstract class GuiTextList extends GuiScrollingList
{
    private FontRenderer font;
    /**
     * A raw list the subclass fills; it has to be set before the first draw, because getSize reads
     * it.
     */
    protected List lines;

    /** Placed as a GuiNameList is. */
    public GuiTextList(GuiScreen gui, int xSize, int ySize, int listWidth, FontRenderer font)
    {
        // Example: a 166-high panel on a 240-high screen gives (240 - 166) / 2 = 37, so the top is
        // 55 and the bottom 113, a band of 58 pixels.
        this(gui, listWidth, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, font);
    }

    public GuiTextList(GuiScreen gui, int width, int top, int bottom, int left, FontRenderer font)
    {
        // Each row is 11 pixels high, and the screen's height is passed as the height of the whole
        // list.
        super(Minecraft.func_71410_x(), width, gui.field_146295_m, top, bottom, left, 11);
        this.font = font;
    }

    @Override
    protected int getSize()
    {
        return this.lines.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
    }

    @Override
    protected boolean isSelected(int index)
    {
        return false;
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        this.font.func_78276_b(String.valueOf(this.lines.get(listIndex)), this.left + 3, y - 1, 0xFFFFFF);
    }
}
