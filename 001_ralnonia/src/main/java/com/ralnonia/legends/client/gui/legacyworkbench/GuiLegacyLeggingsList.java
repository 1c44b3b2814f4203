package com.ralnonia.legends.client.gui.legacyworkbench;

import com.ralnonia.legends.client.gui.GuiNameList;

import net.minecraft.item.ItemStack;

import java.util.List;

/**
 * Scrolling list of leggings for the GuiLegacyWorkbench screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiLegacyLeggingsList extends GuiNameList<ItemStack>
{
	private GuiLegacyWorkbench parent;

	public GuiLegacyLeggingsList(GuiLegacyWorkbench gui, List<ItemStack> list, int xSize, int ySize, int listWidth)
	{
		super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
		this.parent = gui;
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick)
	{
		this.parent.selectLeggings(index);
	}

	@Override
	protected boolean isSelected(int index)
	{
		return this.parent.leggingsSelected(index);
	}

	@Override
	protected String getName(ItemStack entry)
	{
		return entry.func_82833_r();
	}
}
