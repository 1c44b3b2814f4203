package com.ralnonia.superheroes.client.gui.starkbench;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.superheroes.management.ironman.IronMan;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;

/**
 * Scrolling text of an Iron Man armor's powers (generatePowersTag) for the GuiStarkBench screen,
 * one line an entry; nothing is selected. Without an armor the list is empty.
 */
public class GuiInfoListIronMan extends GuiTextList
{
    public GuiInfoListIronMan(GuiStarkBench gui, IronMan character, int xSize, int ySize, int listWidth)
    {
        super(gui, xSize, ySize, listWidth, gui.getFontRenderer());
        this.lines = character != null ? character.generatePowersTag() : new ArrayList();
    }
}
