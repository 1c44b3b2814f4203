package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.Planet;

import java.util.List;

/**
 * Scrolling list of planets for the GuiGalacticMap screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiPlanetList extends GuiNameList<Planet>
{
    private GuiGalacticMap parent;

    public GuiPlanetList(GuiGalacticMap gui, List<Planet> list, int xSize, int ySize, int listWidth)
    {
        super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
        this.parent = gui;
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
    protected String getName(Planet entry)
    {
        return LegendsHelper.formatDimension(entry);
    }
}
