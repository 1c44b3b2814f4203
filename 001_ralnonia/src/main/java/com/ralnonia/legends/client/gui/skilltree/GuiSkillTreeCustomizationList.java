package com.ralnonia.legends.client.gui.skilltree;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling list of a legacy's customization powers for the GuiSkillTree screen: a learned power's
 * name in green, an unlearned one's in aqua, with its cost on the right (red when the player
 * cannot pay it). A click selects the power through the screen.
 */
public class GuiSkillTreeCustomizationList extends GuiScrollingList
{
    private GuiSkillTree parent;
    private List<LegacyPower> powers;
    private EntityPlayer player;

    public GuiSkillTreeCustomizationList(GuiSkillTree gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, LegendsLegacy legacy, EntityPlayer player)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.powers = list;
        this.player = player;
    }

    @Override
    protected int getSize()
    {
        return this.powers.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectCustomization(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.customizationSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        LegacyPower power = this.powers.get(listIndex);
        if (power != null)
        {
            boolean learned = LegacyHelper.hasLearnedPower(this.player, power);
            String cost = String.valueOf(power.getCost(this.player));
            int costWidth = this.parent.getFontRenderer().func_78256_a(cost);
            String name = LegendsHelper.formatPower(power);
            // Trimmed to leave room for the cost, with "..." only when text was cut.
            String trimmed = this.parent.getFontRenderer().func_78269_a(name, this.listWidth - 16 - costWidth - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(name) > this.parent.getFontRenderer().func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.parent.getFontRenderer().func_78276_b((learned ? LegendsChatFormat.green : LegendsChatFormat.aqua) + trimmed, this.left + 1, y - 1, 0xFFFFFF);
            String costColor = learned ? LegendsChatFormat.dark_gray : (power.getCost(this.player) > this.player.field_71068_ca ? LegendsChatFormat.red : LegendsChatFormat.green);
            this.parent.getFontRenderer().func_78276_b(costColor + cost, this.left + this.listWidth - 8 - costWidth, y - 1, 0xFFFFFF);
        }
    }
}
