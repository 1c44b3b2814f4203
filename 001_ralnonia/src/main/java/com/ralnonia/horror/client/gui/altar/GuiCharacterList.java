package com.ralnonia.horror.client.gui.altar;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of characters for the GuiAltar screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiCharacterList extends GuiScrollingList
{
    private GuiAltar parent;
    private List<LegendsCharacter> entries;

    public GuiCharacterList(GuiAltar gui, List<LegendsCharacter> list, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.entries = list;
    }

    @Override
    protected int getSize()
    {
        return this.entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectCharacter(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.characterSelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        LegendsCharacter entry = this.entries.get(listIndex);
        if (entry != null)
        {
            String label = LegendsHelper.formatCharacter(entry);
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
