package com.ralnonia.legends.client.gui.pmd;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of the stats of the player's legacy class (getStats) for the GuiPMD
 * screen, one line an entry; nothing is selected. Without a class the list is empty.
 */
public class GuiStatsList extends GuiTextList
{
    public GuiStatsList(GuiPMD gui, EntityPlayer player, int height, int width, FontRenderer font)
    {
        super(gui, width, 60, 60 + height, (gui.field_146294_l - width) / 2, font);
        LegendsLegacy legacy = LegacyHelper.getLegacyClass(player);
        this.lines = legacy != null ? legacy.getStats(player) : new ArrayList();
    }
}
