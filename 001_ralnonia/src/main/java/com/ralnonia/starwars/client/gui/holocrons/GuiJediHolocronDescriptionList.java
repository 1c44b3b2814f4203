package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.legacy.LegendsLegacy;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of a legacy's description (getDescription) for the GuiJediHolocron screen, one line
 * an entry; nothing is selected. Without a legacy the list is empty.
 */
public class GuiJediHolocronDescriptionList extends GuiScrollingList
{
    private GuiJediHolocron parent;
    private List lines;

    public GuiJediHolocronDescriptionList(GuiJediHolocron gui, EntityPlayer player, LegendsLegacy legacy, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.lines = legacy != null ? legacy.getDescription(player) : new ArrayList();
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
        this.parent.getFontRenderer().func_78276_b(String.valueOf(this.lines.get(listIndex)), this.left + 3, y - 1, 0xFFFFFF);
    }
}
