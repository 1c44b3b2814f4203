package com.ralnonia.legends.client.gui.pmd;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;

/**
 * Scrolling text of a character's progression (generateProgressionList) for the GuiPMD screen, one line
 * an entry; nothing is selected. Without a character the list is empty.
 */
public class GuiProgressionList extends GuiTextList
{
    public GuiProgressionList(GuiPMD gui, LegendsCharacter character, int height, int width, FontRenderer font)
    {
        super(gui, width, 60, 60 + height, (gui.field_146294_l - width) / 2, font);
        this.lines = character != null ? character.generateProgressionList() : new ArrayList();
    }
}
