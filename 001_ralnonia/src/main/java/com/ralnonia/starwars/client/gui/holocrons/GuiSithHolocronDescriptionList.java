package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of a legacy's description (getDescription) for the GuiSithHolocron screen, one line
 * an entry; nothing is selected. Without a legacy the list is empty.
 */
public class GuiSithHolocronDescriptionList extends GuiTextList
{
    public GuiSithHolocronDescriptionList(GuiSithHolocron gui, EntityPlayer player, LegendsLegacy legacy, int xSize, int ySize, int listWidth)
    {
        super(gui, xSize, ySize, listWidth, gui.getFontRenderer());
        this.lines = legacy != null ? legacy.getDescription(player) : new ArrayList();
    }
}
