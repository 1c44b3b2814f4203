/*
 * Shows each legacy under the name LegendsHelper.formatLegacy gives it and keeps no selection of
 * its own: a click hands the row index to the screen's selectLegacy, and each row's highlight is
 * whatever legacySelected answers for that index.
 */
package com.ralnonia.superheroes.client.gui.mpu;

import com.ralnonia.legends.client.gui.GuiNameList;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

/**
 * Scrolling list of the metahuman legacies for the GuiMetahumanPowersUnit screen.
 */
public class GuiSuperHeroesLegacies extends GuiNameList<LegendsLegacy>
{
	private GuiMetahumanPowersUnit parent;

	public GuiSuperHeroesLegacies(GuiMetahumanPowersUnit gui, List<LegendsLegacy> list, int xSize, int ySize, int listWidth)
	{
		super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
		this.parent = gui;
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick)
	{
		// A double click is handled the same as a single one, since only the index is passed on.
		this.parent.selectLegacy(index);
	}

	@Override
	protected boolean isSelected(int index)
	{
		return this.parent.legacySelected(index);
	}

	@Override
	protected String getName(LegendsLegacy legacy)
	{
		return LegendsHelper.formatLegacy(legacy);
	}
}
