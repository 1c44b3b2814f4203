package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.client.gui.GuiTrimmedNameList;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.List;

/**
 * Scrolling list of the codex of characters for the GuiBatcomputer screen, each name trimmed to the list's width.
 * A click selects the entry through the screen.
 */
public class GuiCodexList extends GuiTrimmedNameList<LegendsCharacter>
{
	private GuiBatcomputer parent;

	public GuiCodexList(GuiBatcomputer gui, List<LegendsCharacter> list, int xSize, int ySize, int listWidth)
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
