package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.management.characters.LegendsCharacter;

/**
 * Scrolling list of the alternate suits of a character for the GuiAltar screen: the alt names the
 * screen has listed for the character. A click selects the alt through the screen, which also
 * tells which alt is selected.
 */
public class GuiAltsList extends GuiNameList<String>
{
    private GuiAltar parent;

    public GuiAltsList(GuiAltar gui, LegendsCharacter character, int xSize, int ySize, int listWidth)
    {
        super(gui, GuiAltar.altNames, xSize, ySize, listWidth, gui.getFontRenderer());
        this.parent = gui;
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectAlt(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.altSelected(index);
    }

    @Override
    protected String getName(String entry)
    {
        return entry;
    }
}
