package com.ralnonia.legends.client.gui.sau;

import net.minecraft.inventory.InventoryCraftResult;

/**
 * The one-slot result inventory of the machine: it holds whatever the machine made until it is
 * taken, and taking always empties the slot whole.
 */
public class InventorySAUOutput extends InventoryCraftResult
{
}
