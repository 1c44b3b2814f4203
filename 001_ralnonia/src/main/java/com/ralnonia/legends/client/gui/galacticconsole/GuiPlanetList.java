package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.Planet;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of planets for the GuiGalacticMap screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiPlanetList extends GuiScrollingList
{
    private GuiGalacticMap parent;
    private List<Planet> entries;

    public GuiPlanetList(GuiGalacticMap gui, List<Planet> list, int xSize, int ySize, int listWidth)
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
        this.parent.selectPlanet(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.planetSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        Planet entry = this.entries.get(listIndex);
        if (entry != null)
        {
            String label = LegendsHelper.formatDimension(entry);
            // Trimmed to the list's width, with "..." only when text was cut.
            String trimmed = this.parent.getFontRenderer().func_78269_a(label, this.listWidth - 10 - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(label) > this.parent.getFontRenderer().func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.parent.getFontRenderer().func_78276_b(trimmed, this.left + 3, y - 1, 0xFFFFFF);
        }
    }
}
