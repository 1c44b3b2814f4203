package com.ralnonia.superheroes.client.gui.starkbench;

import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling text of an Iron Man armor's powers (generatePowersTag) for the GuiStarkBench screen,
 * one line an entry; nothing is selected. Without an armor the list is empty.
 */
public class GuiInfoListIronMan extends GuiScrollingList
{
    private FontRenderer font;
    private List lines;

    public GuiInfoListIronMan(GuiStarkBench gui, IronMan character, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.font = gui.getFontRenderer();
        this.lines = character != null ? character.generatePowersTag() : new ArrayList();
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
