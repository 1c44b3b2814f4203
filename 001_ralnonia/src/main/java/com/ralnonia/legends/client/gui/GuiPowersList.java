/*
 * Draws each power in a scrolling list, coloured by whether the player has learned it, with its
 * cost right-aligned. Names come from LegendsHelper.formatPower and are cut short to leave room
 * for the cost. The cost is compared with a player field to choose its colour.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Scrolling list of a legacy's powers: a learned power's name in green, an unlearned one's in aqua,
 * with its cost on the right (red when the player cannot pay it).
 */
public abstract class GuiPowersList extends GuiNameList<LegacyPower>
{
    /**
     * The player whose learned powers and level decide the colours; it is kept for as long as the
     * list exists.
     */
    private EntityPlayer player;

    public GuiPowersList(GuiScreen gui, List<LegacyPower> list, int xSize, int ySize, int listWidth, FontRenderer font, EntityPlayer player)
    {
        super(gui, list, xSize, ySize, listWidth, font);
        this.player = player;
    }

    @Override
    protected String getName(LegacyPower power)
    {
        return LegendsHelper.formatPower(power);
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        LegacyPower power = this.entries.get(listIndex);
        if (power != null)
        {
            boolean learned = LegacyHelper.hasLearnedPower(this.player, power);
            // getCost takes the player, so the cost can differ from one player to another; it is
            // called again below to choose the colour.
            String cost = String.valueOf(power.getCost(this.player));
            int costWidth = this.font.func_78256_a(cost);
            String name = this.getName(power);
            // Trimmed to leave room for the cost, with "..." only when text was cut.
            String trimmed = this.font.func_78269_a(name, this.listWidth - 16 - costWidth - this.font.func_78256_a("..."));
            if (this.font.func_78256_a(name) > this.font.func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.font.func_78276_b((learned ? LegendsChatFormat.green : LegendsChatFormat.aqua) + trimmed, this.left + 1, y - 1, 0xFFFFFF);
            // A learned power shows its cost in dark grey; otherwise the cost is red when it is
            // greater than field_71068_ca and green when it is not.
            String costColor = learned ? LegendsChatFormat.dark_gray : (power.getCost(this.player) > this.player.field_71068_ca ? LegendsChatFormat.red : LegendsChatFormat.green);
            // Right-aligned, so the cost ends 8 pixels inside the right edge of the list.
            this.font.func_78276_b(costColor + cost, this.left + this.listWidth - 8 - costWidth, y - 1, 0xFFFFFF);
        }
    }
}
