package com.ralnonia.starwars.client.gui.sabermodifier;

import net.minecraft.inventory.InventoryCraftResult;

/**
 * The one-slot result inventory of the saber modifier: it holds the modified saber until it is
 * taken, and taking always empties the slot whole.
 */
public class InventorySaberModifierCraftResult extends InventoryCraftResult
{
}
