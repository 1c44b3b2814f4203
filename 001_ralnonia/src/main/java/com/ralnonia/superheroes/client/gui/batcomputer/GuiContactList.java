package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.client.gui.GuiTrimmedNameList;

import java.util.List;

/**
 * Scrolling list of the contacts for the GuiBatcomputer screen, each name trimmed to the list's width.
 * A click selects the entry through the screen.
 */
public class GuiContactList extends GuiTrimmedNameList<String>
{
	private GuiBatcomputer parent;

	public GuiContactList(GuiBatcomputer gui, List<String> list, int xSize, int ySize, int listWidth)
	{
		super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
		this.parent = gui;
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick)
	{
		this.parent.selectContact(index);
	}

	@Override
	protected boolean isSelected(int index)
	{
		return this.parent.contactSelected(index);
	}

	@Override
	protected String getName(String entry)
	{
		return entry;
	}
}
