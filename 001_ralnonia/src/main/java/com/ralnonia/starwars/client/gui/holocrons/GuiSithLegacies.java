/*
 * Shows the given legacies as a clickable list whose selection lives in the GuiSithHolocron
 * screen: a click passes the row index to selectLegacy, the highlight asks legacySelected, and
 * each row's text comes from LegendsHelper.formatLegacy.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

/**
 * Scrolling list of the Sith legacies for the GuiSithHolocron screen.
 */
public class GuiSithLegacies extends GuiNameList<LegendsLegacy>
{
    private GuiSithHolocron parent;

    public GuiSithLegacies(GuiSithHolocron gui, List<LegendsLegacy> list, int xSize, int ySize, int listWidth)
    {
        super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
        this.parent = gui;
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        // Single and double clicks are handled alike, and the index is the row in the list given
        // to the constructor.
        this.parent.selectLegacy(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.legacySelected(index);
    }

    @Override
    protected String getName(LegendsLegacy legacy)
    {
        return LegendsHelper.formatLegacy(legacy);
    }
}
