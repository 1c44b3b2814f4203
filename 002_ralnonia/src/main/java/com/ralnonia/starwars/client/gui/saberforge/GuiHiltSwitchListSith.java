package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of the lightsaber designs for the GuiSaberBenchSith screen's switch choice: each
 * design's name, trimmed to the list's width. A click picks the design's switch through the
 * screen.
 */
public class GuiHiltSwitchListSith extends GuiScrollingList
{
    private GuiSaberBenchSith parent;
    private List<Lightsaber> lightsabers;

    public GuiHiltSwitchListSith(GuiSaberBenchSith gui, List<Lightsaber> list, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.lightsabers = list;
    }

    @Override
    protected int getSize()
    {
        return this.lightsabers.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectLightsaberSwitch(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.lightsaberSwitchSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        String name = LightsaberHelper.formatName(this.lightsabers.get(listIndex));
        String trimmed = this.parent.getFontRenderer().func_78269_a(name, this.listWidth - 2);
        this.parent.getFontRenderer().func_78276_b(trimmed, this.left + 1, y - 1, 0xFFFFFF);
    }
}
