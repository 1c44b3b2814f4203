package com.ralnonia.legends.client.gui.globalalertdevice;

import com.ralnonia.legends.bossbattles.BossBattle;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

/**
 * Scrolling list of the kaiju hunts for the GuiGlobalAlertDevice screen.
 */
public class GuiBossBattlesKaijuList extends GuiBossBattlesList
{
    public GuiBossBattlesKaijuList(GuiGlobalAlertDevice gui, List<BossBattle> list, int height, int width, FontRenderer font)
    {
        super(gui, list, height, width, font, "kaiju");
    }
}
