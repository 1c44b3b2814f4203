package com.ralnonia.legends.client.gui.globalalertdevice;

import com.ralnonia.legends.bossbattles.BossBattle;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of one category's boss battles for the GuiGlobalAlertDevice screen, below the tabs and above
 * the start button. A click selects the mission through the screen, which also tells which is selected.
 */
public class GuiBossBattlesList extends GuiScrollingList
{
    private GuiGlobalAlertDevice parent;
    private List<BossBattle> entries;
    private FontRenderer font;
    private String category;

    public GuiBossBattlesList(GuiGlobalAlertDevice gui, List<BossBattle> list, int height, int width, FontRenderer font, String category)
    {
        super(Minecraft.func_71410_x(), width, gui.field_146295_m, 44, Math.min(height, 218), (gui.field_146294_l - width) / 2, 11);
        this.parent = gui;
        this.entries = list;
        this.font = font;
        this.category = category;
    }

    @Override
    protected int getSize()
    {
        return this.entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectMission(index, this.category);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.missionSelected(index, this.category);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        this.font.func_78276_b(this.entries.get(listIndex).getDisplayName(), this.left + 3, y - 1, 0xFFFFFF);
    }
}
