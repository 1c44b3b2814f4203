package com.ralnonia.legends.client.gui.globalalertdevice;

import com.ralnonia.legends.bossbattles.BossBattle;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

/**
 * Scrolling list of the horror pursuits for the GuiGlobalAlertDevice screen.
 */
public class GuiBossBattlesHorrorList extends GuiBossBattlesList
{
    public GuiBossBattlesHorrorList(GuiGlobalAlertDevice gui, List<BossBattle> list, int height, int width, FontRenderer font)
    {
        super(gui, list, height, width, font, "horror");
    }
}
