package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.management.characters.LegendsCharacter;

/**
 * Scrolling list of the alternate suits of a character for the GuiSAU screen: the alt names the
 * screen has listed for the character. A click selects the alt through the screen, which also
 * tells which alt is selected.
 */
public class GuiAltsList extends GuiNameList<String>
{
	private GuiSAU parent;

	public GuiAltsList(GuiSAU gui, LegendsCharacter character, int xSize, int ySize, int listWidth)
	{
		super(gui, GuiSAU.altNames, xSize, ySize, listWidth, gui.getFontRenderer());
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
