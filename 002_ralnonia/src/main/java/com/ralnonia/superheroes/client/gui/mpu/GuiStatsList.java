package com.ralnonia.superheroes.client.gui.mpu;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of the stats of the player's legacy class (getStats) for the
 * GuiMetahumanPowersUnit screen, one line an entry; nothing is selected. Without a class the
 * list is empty.
 */
public class GuiStatsList extends GuiTextList
{
	public GuiStatsList(GuiMetahumanPowersUnit gui, EntityPlayer player, int xSize, int ySize, int listWidth)
	{
		super(gui, xSize, ySize, listWidth, Minecraft.func_71410_x().field_71466_p);
		LegendsLegacy legacy = LegacyHelper.getLegacyClass(player);
		this.lines = legacy != null ? legacy.getStats(player) : new ArrayList();
	}
}
