package com.ralnonia.starwars.client.gui;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.client.gui.galacticconsole.GuiGalacticMapStarWars;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;

import java.util.List;

/**
 * Scrolling list of planets for the GuiGalacticMapStarWars screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiPlanetListStarWars extends GuiNameList<PlanetStarWars>
{
    private GuiGalacticMapStarWars parent;

    public GuiPlanetListStarWars(GuiGalacticMapStarWars gui, List<PlanetStarWars> list, int xSize, int ySize, int listWidth)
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
    protected String getName(PlanetStarWars entry)
    {
        return LegendsHelper.formatDimension(entry);
    }
}
