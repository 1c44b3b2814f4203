package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.legends.management.characters.LegendsCharacter;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of the alternate suits of a character for the GuiAltar screen: the alt names the
 * screen has listed for the character. A click selects the alt through the screen, which also
 * tells which alt is selected.
 */
public class GuiAltsList extends GuiScrollingList
{
    private GuiAltar parent;
    private List<String> entries;

    public GuiAltsList(GuiAltar gui, LegendsCharacter character, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.entries = GuiAltar.altNames;
    }

    @Override
    protected int getSize()
    {
        return this.entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectAlt(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.altSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        String entry = this.entries.get(listIndex);
        if (entry != null)
        {
            String label = entry;
            // Trimmed to the list's width, with "..." only when text was cut.
            String trimmed = this.parent.getFontRenderer().func_78269_a(label, this.listWidth - 10 - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(label) > this.parent.getFontRenderer().func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.parent.getFontRenderer().func_78276_b(trimmed, this.left + 3, y - 1, 0xFFFFFF);
        }
    }
}
