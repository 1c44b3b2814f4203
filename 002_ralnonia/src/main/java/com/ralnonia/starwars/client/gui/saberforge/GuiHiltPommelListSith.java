package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.client.gui.GuiTrimmedNameList;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;

import java.util.List;

/**
 * Scrolling list of the lightsaber designs for the GuiSaberBenchSith screen's pommel choice: each
 * design's name, trimmed to the list's width. A click picks the design's pommel through the
 * screen.
 */
public class GuiHiltPommelListSith extends GuiTrimmedNameList<Lightsaber>
{
    private GuiSaberBenchSith parent;

    public GuiHiltPommelListSith(GuiSaberBenchSith gui, List<Lightsaber> list, int xSize, int ySize, int listWidth)
    {
        super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
        this.parent = gui;
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectLightsaberPommel(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.lightsaberPommelSelected(index);
    }

    @Override
    protected String getName(Lightsaber entry)
    {
        return LightsaberHelper.formatName(entry);
    }
}
