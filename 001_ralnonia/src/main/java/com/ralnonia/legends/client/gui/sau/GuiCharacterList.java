package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.List;

/**
 * Scrolling list of characters for the GuiSAU screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiCharacterList extends GuiNameList<LegendsCharacter>
{
	private GuiSAU parent;

	public GuiCharacterList(GuiSAU gui, List<LegendsCharacter> list, int xSize, int ySize, int listWidth)
	{
		super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
		this.parent = gui;
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick)
	{
		this.parent.selectCharacter(index);
	}

	@Override
	protected boolean isSelected(int index)
	{
		return this.parent.characterSelected(index);
	}

	@Override
	protected String getName(LegendsCharacter entry)
	{
		return LegendsHelper.formatCharacter(entry);
	}
}
