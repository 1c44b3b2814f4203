package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of the batsuits for the GuiBatcomputer screen, each name trimmed to the list's width.
 * A click selects the entry through the screen.
 */
public class GuiBatsuitList extends GuiScrollingList
{
    private GuiBatcomputer parent;
    private List<LegendsCharacter> entries;

    public GuiBatsuitList(GuiBatcomputer gui, List<LegendsCharacter> list, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.entries = list;
    }

    @Override
    protected int getSize()
    {
        return this.entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectBatsuit(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.batsuitSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        String name = LegendsHelper.formatCharacter(this.entries.get(listIndex));
        this.parent.getFontRenderer().func_78276_b(this.parent.getFontRenderer().func_78269_a(name, this.listWidth - 2), this.left + 1, y - 1, 0xFFFFFF);
    }
}
