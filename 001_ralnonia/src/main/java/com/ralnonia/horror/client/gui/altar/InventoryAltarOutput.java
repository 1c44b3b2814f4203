package com.ralnonia.horror.client.gui.altar;

import net.minecraft.inventory.InventoryCraftResult;

/**
 * The one-slot result inventory of the altar: it holds whatever the altar made until it is
 * taken, and taking always empties the slot whole.
 */
public class InventoryAltarOutput extends InventoryCraftResult
{
}
