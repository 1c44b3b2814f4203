package com.ralnonia.superheroes.client.gui.batcomputer;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * The batcomputer's analysis slot: any stack may be put in, and the Analysis panel describes it.
 */
public class SlotBatcomputerAnalyze extends Slot {

	public SlotBatcomputerAnalyze(IInventory inventory, int id, int x, int y) {
		super(inventory, id, x, y);
	}
}
