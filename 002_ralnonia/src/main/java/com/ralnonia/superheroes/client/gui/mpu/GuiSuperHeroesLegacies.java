package com.ralnonia.superheroes.client.gui.mpu;

import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/**
 * Scrolling list of the metahuman legacies for the GuiMetahumanPowersUnit screen. A click selects the legacy
 * through the screen, which also tells which entry is selected.
 */
public class GuiSuperHeroesLegacies extends GuiScrollingList
{
    private GuiMetahumanPowersUnit parent;
    private List<LegendsLegacy> legacies;

    public GuiSuperHeroesLegacies(GuiMetahumanPowersUnit gui, List<LegendsLegacy> list, int xSize, int ySize, int listWidth)
    {
        super(Minecraft.func_71410_x(), listWidth, gui.field_146295_m, (gui.field_146295_m - ySize) / 2 + 18, (gui.field_146295_m - ySize) / 2 + 18 + 58, (gui.field_146294_l - xSize) / 2 + 15, 11);
        this.parent = gui;
        this.legacies = list;
    }

    @Override
    protected int getSize()
    {
        return this.legacies.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick)
    {
        this.parent.selectLegacy(index);
    }

    @Override
    protected boolean isSelected(int index)
    {
        return this.parent.legacySelected(index);
    }

    @Override
    protected void drawBackground()
    {
    }

    @Override
    protected void drawSlot(int listIndex, int right, int y, int height, Tessellator tessellator)
    {
        LegendsLegacy legacy = this.legacies.get(listIndex);
        if (legacy != null)
        {
            String name = LegendsHelper.formatLegacy(legacy);
            // Trimmed to the list's width, with "..." only when text was cut.
            String trimmed = this.parent.getFontRenderer().func_78269_a(name, this.listWidth - 10 - this.parent.getFontRenderer().func_78256_a("..."));
            if (this.parent.getFontRenderer().func_78256_a(name) > this.parent.getFontRenderer().func_78256_a(trimmed))
            {
                trimmed = trimmed + "...";
            }
            this.parent.getFontRenderer().func_78276_b(trimmed, this.left + 3, y - 1, 0xFFFFFF);
        }
    }
}
