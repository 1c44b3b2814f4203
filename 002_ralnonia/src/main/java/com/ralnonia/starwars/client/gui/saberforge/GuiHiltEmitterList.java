package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.client.gui.GuiTrimmedNameList;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;

import java.util.List;

/**
 * Scrolling list of the lightsaber designs for the GuiSaberBench screen's emitter choice: each
 * design's name, trimmed to the list's width. A click picks the design's emitter through the
 * screen.
 */
public class GuiHiltEmitterList extends GuiTrimmedNameList<Lightsaber>
{
    private GuiSaberBench parent;

    public GuiHiltEmitterList(GuiSaberBench gui, List<Lightsaber> list, int xSize, int ySize, int listWidth)
    {
        super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
        this.parent = gui;
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectLightsaberEmitter(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.lightsaberEmitterSelected(index);
    }

    @Override
    protected String getName(Lightsaber entry)
    {
        return LightsaberHelper.formatName(entry);
    }
}
