package com.ralnonia.superheroes.client.gui.symbiotechamber;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of a legacy's description (getDescription) for the GuiSymbioteChamber screen, one line
 * an entry; nothing is selected. Without a legacy the list is empty.
 */
public class GuiSymbioteChamberDescriptionList extends GuiTextList
{
	public GuiSymbioteChamberDescriptionList(GuiSymbioteChamber gui, EntityPlayer player, LegendsLegacy legacy, int xSize, int ySize, int listWidth)
	{
		super(gui, xSize, ySize, listWidth, gui.getFontRenderer());
		this.lines = legacy != null ? legacy.getDescription(player) : new ArrayList();
	}
}
