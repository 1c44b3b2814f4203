package com.ralnonia.legends.client.gui.skilltree;

import com.ralnonia.legends.client.gui.GuiTextList;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling text of the description of the player's legacy class (getDescription) for the GuiSkillTree
 * screen, one line an entry; nothing is selected. Without a class the list is empty.
 */
public class GuiDescriptionList extends GuiTextList
{
    public GuiDescriptionList(GuiSkillTree gui, EntityPlayer player, int xSize, int ySize, int listWidth)
    {
        super(gui, xSize, ySize, listWidth, Minecraft.func_71410_x().field_71466_p);
        LegendsLegacy legacy = LegacyHelper.getLegacyClass(player);
        this.lines = legacy != null ? legacy.getDescription(player) : new ArrayList();
    }
}
