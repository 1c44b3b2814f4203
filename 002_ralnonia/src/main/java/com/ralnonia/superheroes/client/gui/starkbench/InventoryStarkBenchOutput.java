package com.ralnonia.superheroes.client.gui.starkbench;

import net.minecraft.inventory.InventoryCraftResult;

/**
 * The one-slot result inventory of the machine: it holds whatever the machine made until it is
 * taken, and taking always empties the slot whole.
 */
public class InventoryStarkBenchOutput extends InventoryCraftResult
{
}
