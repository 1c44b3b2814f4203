package com.ralnonia.legends.client.gui.sau;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;

/**
 * Scrolling text of a character's powers (generatePowersTag) for the GuiSAU screen, one line
 * an entry; nothing is selected. Without a character the list is empty.
 */
public class GuiInfoList extends GuiTextList
{
	public GuiInfoList(GuiSAU gui, LegendsCharacter character, int xSize, int ySize, int listWidth)
	{
		super(gui, xSize, ySize, listWidth, gui.getFontRenderer());
		this.lines = character != null ? character.generatePowersTag() : new ArrayList();
	}
}
