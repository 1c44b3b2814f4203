package com.ralnonia.superheroes.client.gui.batcomputer;

import net.minecraft.inventory.InventoryCraftResult;

/**
 * The one-slot result inventory of the batcomputer: it holds whatever the batcomputer made until
 * it is taken, and taking always empties the slot whole.
 */
public class InventoryBatcomputer extends InventoryCraftResult
{
}
