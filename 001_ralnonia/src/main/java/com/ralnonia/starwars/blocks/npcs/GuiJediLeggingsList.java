package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiNameList;

import net.minecraft.item.ItemStack;

import java.util.List;

/**
 * Scrolling list of leggings for the GuiJediWeaponsDealer screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiJediLeggingsList extends GuiNameList<ItemStack>
{
	private GuiJediWeaponsDealer parent;

	public GuiJediLeggingsList(GuiJediWeaponsDealer gui, List<ItemStack> list, int xSize, int ySize, int listWidth)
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
