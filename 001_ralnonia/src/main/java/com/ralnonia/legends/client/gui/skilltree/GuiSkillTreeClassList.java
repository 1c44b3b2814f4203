package com.ralnonia.legends.client.gui.skilltree;

import com.ralnonia.legends.client.gui.GuiPowersList;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling list of a legacy's class powers for the GuiSkillTree screen: a learned power's
 * name in green, an unlearned one's in aqua, with its cost on the right (red when the player
 * cannot pay it). A click selects the power through the screen.
 */
public class GuiSkillTreeClassList extends GuiPowersList
{
    private GuiSkillTree parent;

    public GuiSkillTreeClassList(GuiSkillTree gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, LegendsLegacy legacy, EntityPlayer player)
    {
        super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer(), player);
        this.parent = gui;
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectClass(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.classSelected(index);
    }
}
