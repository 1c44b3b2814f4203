package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiNameList;

import net.minecraft.item.ItemStack;

import java.util.List;

/**
 * Scrolling list of extensions for the GuiSithWeaponsDealer screen. A click selects the entry through the
 * screen, which also tells which entry is selected.
 */
public class GuiSithExtensionsList extends GuiNameList<ItemStack>
{
	private GuiSithWeaponsDealer parent;

	public GuiSithExtensionsList(GuiSithWeaponsDealer gui, List<ItemStack> list, int xSize, int ySize, int listWidth)
	{
		super(gui, list, xSize, ySize, listWidth, gui.getFontRenderer());
		this.parent = gui;
	}

	@Override
	protected void elementClicked(int index, boolean doubleClick)
	{
		this.parent.selectExtension(index);
	}

	@Override
	protected boolean isSelected(int index)
	{
		return this.parent.extensionSelected(index);
	}

	@Override
	protected String getName(ItemStack entry)
	{
		return entry.func_82833_r();
	}
}
